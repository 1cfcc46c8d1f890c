/*
 * When a favorite request emits, sets a SetFavoriteState carrying the flag fixed at construction.
 * The emitted value is ignored, so the new state depends only on that flag.
 */
package app.detail.player;

import io.reactivex.functions.Consumer;

public final class FavoriteResultConsumer implements Consumer {
    public final boolean isFavorite;
    public final TracingViewModel presenter;

    public FavoriteResultConsumer(TracingViewModel tracingViewModel, boolean z) {
        this.presenter = tracingViewModel;
        this.isFavorite = z;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.presenter.setState(new SetFavoriteState(this.isFavorite));
    }
}
