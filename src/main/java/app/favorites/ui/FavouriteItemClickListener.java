/*
 * Click listener for one favourites row that hands the row's Content to the adapter's
 * favourite-click listener.
 */
package app.favorites.ui;

import android.view.View;

import com.ralrorix.core.domain.model.Content;

public final class FavouriteItemClickListener implements View.OnClickListener {

    public final FavoritesAdapter host;
    public final Content favouriteItem;

    public FavouriteItemClickListener(FavoritesAdapter host, Content favouriteItem) {

        this.host = host;
        this.favouriteItem = favouriteItem;
    }

    @Override
    public void onClick(View v) {
        FavoritesAdapter this$0 = host;
        // The listener is read from the adapter when clicked, so one set after binding still gets
        // the item; if none is set, the click is ignored.
        FavoritesAdapter.OnFavoriteClickListener onFavoriteClickListener = this$0.listener;
        if (onFavoriteClickListener == null) return;
        onFavoriteClickListener.onItemClick(this.favouriteItem);
    }
}
