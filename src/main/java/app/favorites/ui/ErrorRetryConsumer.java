/*
 * On an error, applies the SetLoadingFalseOnErrorLambda reducer to the favourites view model's
 * state; the throwable itself is neither logged nor inspected.
 */
package app.favorites.ui;

import io.reactivex.functions.Consumer;

public final class ErrorRetryConsumer implements Consumer {

    public final FavoritesViewModel owner;

    public ErrorRetryConsumer(FavoritesViewModel owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object t) {
        FavoritesViewModel this$0 = owner;
        Throwable throwable = (Throwable) t;
        this$0.setState(SetLoadingFalseOnErrorLambda.INSTANCE);
    }
}
