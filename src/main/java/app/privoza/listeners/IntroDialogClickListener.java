/*
 * Opens the intro dialog on the profile fragment's child fragment manager when clicked, after
 * setting the dialog's auto-close seconds from the fragment's page size.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.zallenor.ui.home.IntroDialog;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

import java.util.Objects;

public final class IntroDialogClickListener implements View.OnClickListener {

    public final ChildProfileFragment fragment;

    public IntroDialogClickListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        ChildProfileFragment fragment = this.fragment;
        IntroDialog introDialog = fragment.introDialogDelegate.getValue();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        int startIndex = fragment.getPageSize();
        // Throws NullPointerException if the delegate yields no dialog, before the delay is set or
        // anything is shown.
        Objects.requireNonNull(introDialog);
        // The close delay (the config's close duration, kept in pageSize) is set before showing.
        introDialog.setAutoCloseSeconds(startIndex);
        // The dialog is attached to the child fragment manager, so it belongs to this fragment
        // rather than to the activity.
        introDialog.showNow(childFragmentManager);
    }
}
