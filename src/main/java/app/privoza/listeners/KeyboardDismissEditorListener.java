/*
 * When an editor action fires in a child profile field, hides the soft keyboard through the
 * fragment's activity, provided that activity is an AppCompatActivity.
 */
package app.privoza.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.ui.input.DimensionUtils;

public final class KeyboardDismissEditorListener implements TextView.OnEditorActionListener {
    public final ChildProfileFragment fragment;

    public KeyboardDismissEditorListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Fragment fragment = this.fragment;
        // A detached fragment returns null here, and null fails the instanceof test, so nothing is
        // hidden then.
        FragmentActivity activity = fragment.getActivity();
        AppCompatActivity appCompatActivity;
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            DimensionUtils.hideKeyboard(appCompatActivity);
        }
        // The action is reported as consumed in every case, including when no keyboard call was
        // made.
        return true;
    }
}
