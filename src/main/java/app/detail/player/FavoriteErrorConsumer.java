/*
 * When a favorite request fails, sets an InvertFavoriteState built from the captured flag on the
 * view model. The error value itself is ignored.
 */
package app.detail.player;

import io.reactivex.functions.Consumer;

public final class FavoriteErrorConsumer implements Consumer {
    public final boolean isFavorite;
    public final TracingViewModel presenter;

    public FavoriteErrorConsumer(TracingViewModel tracingViewModel, boolean z) {
        this.presenter = tracingViewModel;
        this.isFavorite = z;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.presenter.setState(new InvertFavoriteState(this.isFavorite));
    }
}
