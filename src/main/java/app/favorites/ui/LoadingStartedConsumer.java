/*
 * Marks the favourites view model as loading by setting isDataLoading. It takes the Disposable
 * that RxJava hands to subscription callbacks but does not use it.
 */
package app.favorites.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStartedConsumer implements Consumer {

    public final FavoritesViewModel owner;

    public LoadingStartedConsumer(FavoritesViewModel owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object t) {
        FavoritesViewModel this$0 = owner;
        Disposable disposable = (Disposable) t;
        this$0.isDataLoading = true;
    }
}
