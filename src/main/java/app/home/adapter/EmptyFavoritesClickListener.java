/*
 * Click listener that closes the EmptyFavoritesModal given at construction through safeDismiss,
 * whichever view was clicked.
 */
package app.home.adapter;

import android.view.View;

import com.ralrorix.zallenor.ui.home.theme.EmptyFavoritesModal;

public final class EmptyFavoritesClickListener implements View.OnClickListener {
    public final EmptyFavoritesModal modal;

    @Override
    public final void onClick(View view) {
        modal.safeDismiss();
    }

    public EmptyFavoritesClickListener(EmptyFavoritesModal modal) {
        this.modal = modal;
    }
}
