/*
 * Opens the activity's change-avatar dialog on click. It shows the dialog only when the fragment
 * manager has not saved its state and the dialog is not already added, which avoids the
 * IllegalStateException of committing after state save and a duplicate dialog. After showing, it
 * passes the fragment manager and the activity's handler to handleDialogShown.
 */
package app.home.adapter;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;

import app.animation.ViewExtensionsKt;

public final class ChangeAvatarClickListener implements View.OnClickListener {
    public final ThemeActivity activity;

    @Override
    public final void onClick(View view) {
        ThemeActivity activity = this.activity;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (!supportFragmentManager.isStateSaved() && !activity.changeAvatarDialog.getValue().isAdded()) {
            BaseModal dialog = activity.changeAvatarDialog.getValue();
            dialog.show(supportFragmentManager);
            ViewExtensionsKt.handleDialogShown(supportFragmentManager, activity.handler.getValue(), null, 2);
        }
    }

    public ChangeAvatarClickListener(ThemeActivity themeActivity) {
        this.activity = themeActivity;
    }
}
