/*
 * Action that takes no input and, when run, sets the singleton ClearFavoriteLoading state on the
 * view model.
 */
package app.detail.player;

import io.reactivex.functions.Action;

public final class PlayerRunAction implements Action {
    public final TracingViewModel presenter;

    public PlayerRunAction(TracingViewModel tracingViewModel) {
        this.presenter = tracingViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.presenter.setState(ClearFavoriteLoading.INSTANCE);
    }
}
