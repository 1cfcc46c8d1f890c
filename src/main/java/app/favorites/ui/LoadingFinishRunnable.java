/*
 * Action that clears the favourites view model's isDataLoading flag when run, the counterpart of
 * LoadingStartedConsumer setting it.
 */
package app.favorites.ui;

import io.reactivex.functions.Action;

public final class LoadingFinishRunnable implements Action {

    public final FavoritesViewModel owner;

    public LoadingFinishRunnable(FavoritesViewModel owner) {

        this.owner = owner;
    }

    @Override
    public void run() {
        FavoritesViewModel this$0 = owner;
        this$0.isDataLoading = false;
    }
}
