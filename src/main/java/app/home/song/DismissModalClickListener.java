/*
 * Closes the held EmptyFavoritesModal on click by calling its safeDismiss, reached through the
 * BaseModal type; the clicked view itself is not used.
 */
package app.home.song;

import android.view.View;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.home.song.EmptyFavoritesModal;

public final class DismissModalClickListener implements View.OnClickListener {
    public final EmptyFavoritesModal modal;

    public DismissModalClickListener(EmptyFavoritesModal modal) {
        this.modal = modal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseModal this$0 = this.modal;
        this$0.safeDismiss();
    }
}
