/*
 * Shows the child profile's logout dialog on each click, calling create() on the builder from the
 * fragment's dialog delegate, so every click builds and shows a new dialog.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;

public final class ChildProfileAlertClickListener implements View.OnClickListener {

    public final ChildProfileFragment fragment;

    public ChildProfileAlertClickListener(ChildProfileFragment childProfileFragment) {
        this.fragment = childProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.logoutDialogDelegate.getValue().create().show();
    }
}
