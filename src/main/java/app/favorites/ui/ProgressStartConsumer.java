/*
 * Consumer of the subscription's Disposable that, without using it, applies the
 * SetLoadingTrueLambda reducer to the favourites view model's Mavericks state.
 */
package app.favorites.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProgressStartConsumer implements Consumer {

    public final FavoritesViewModel owner;

    public ProgressStartConsumer(FavoritesViewModel owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object t) {
        com.airbnb.mvrx.MavericksViewModel this$0 = owner;
        Disposable disposable = (Disposable) t;
        this$0.setState(SetLoadingTrueLambda.INSTANCE);
    }
}
