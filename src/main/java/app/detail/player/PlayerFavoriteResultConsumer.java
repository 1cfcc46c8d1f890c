/*
 * Takes the emitted Boolean and sets a LoadingStateUpdate carrying it on the view model. A value
 * that is not a Boolean fails the cast with ClassCastException.
 */
package app.detail.player;

import io.reactivex.functions.Consumer;

public final class PlayerFavoriteResultConsumer implements Consumer {
    public final TracingViewModel presenter;

    public PlayerFavoriteResultConsumer(TracingViewModel tracingViewModel) {
        this.presenter = tracingViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.presenter.setState(new LoadingStateUpdate((Boolean) obj));
    }
}
