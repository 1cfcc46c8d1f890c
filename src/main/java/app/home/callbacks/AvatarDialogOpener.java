/*
 * Click handler that shows the host activity's change-avatar dialog through its support fragment
 * manager, but skips the call when the dialog could not or need not be shown.
 */
package app.home.callbacks;

import android.view.View;

import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;
import com.ralrorix.zallenor.ui.home.HomeActivity;

/**
 * Opens the change avatar dialog unless it is already shown or the state is saved.
 */
public final class AvatarDialogOpener implements View.OnClickListener {

    public final HomeActivity host;

    public AvatarDialogOpener(HomeActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        androidx.fragment.app.FragmentManager supportFragmentManager = host.getSupportFragmentManager();
        // showNow commits a fragment transaction, which FragmentManager rejects once state is
        // saved, and the isAdded check stops a second tap from adding the same fragment again.
        if (!supportFragmentManager.isStateSaved()
                && !host.changeAvatarDialog.getValue().isAdded()) {
            host.changeAvatarDialog.getValue().showNow(supportFragmentManager);
        }
    }
}
