/*
 * Whatever value arrives, marks the favorite operation as loading by setting a fresh
 * SetFavoriteLoading state on the view model.
 */
package app.detail.player;

import io.reactivex.functions.Consumer;

public final class FavoriteLoadingConsumer implements Consumer {
    public final TracingViewModel presenter;

    public FavoriteLoadingConsumer(TracingViewModel tracingViewModel) {
        this.presenter = tracingViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.presenter.setState(new SetFavoriteLoading());
    }
}
