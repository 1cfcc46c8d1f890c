/*
 * Opens the avatar-change dialog from a click on the favourites screen, reusing the single dialog
 * instance that the activity's lazy holder supplies.
 */
package app.favorites.ui;

import android.view.View;

import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;
import com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity;

public final class AvatarDialogClickListener implements View.OnClickListener {

    public final FavouriteActivity host;

    public AvatarDialogClickListener(FavouriteActivity host) {

        this.host = host;
    }

    @Override
    public void onClick(View v) {
        FavouriteActivity this$0 = host;
        // The dialog is shown with showNow, a synchronous commit that throws if the fragment
        // manager has already saved its state, hence the isStateSaved check.
        androidx.fragment.app.FragmentManager fragmentManager = this$0.getSupportFragmentManager();
        // show the avatar picker unless it is already added
        if (!fragmentManager.isStateSaved() && !this$0.avatarDialogLazy.getValue().isAdded()) {
            ChangeAvatarDialogFragment value = this$0.avatarDialogLazy.getValue();
            value.showNow(fragmentManager);
        }
    }
}
