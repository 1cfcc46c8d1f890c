package app.home.song;

import io.reactivex.functions.Action;

/**
 * When run, applies the clear-error reducer to the owner's state.
 */
public final class ReloadOnRunRunnable implements Action {
    public final ThemeViewModel owner;

    public ReloadOnRunRunnable(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        g.c.a.b0_2 viewModel = this.owner;
        viewModel.f(ClearError.INSTANCE);
    }
}
