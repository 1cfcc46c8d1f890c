/*
 * Hides the soft keyboard when an editor action fires in a child profile text field, reaching the
 * keyboard through the fragment's host activity.
 */
package app.privoza.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import app.ui.input.DimensionUtils;

public final class ChildProfileEditorActionListener implements TextView.OnEditorActionListener {
    public final ChildProfileFragment fragment;

    public ChildProfileEditorActionListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // getActivity() returns null once the fragment is detached, and null fails the instanceof
        // check, so hiding the keyboard is skipped in that case.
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
        // Returning true marks the action as consumed, whether or not the keyboard was hidden.
        return true;
    }
}
