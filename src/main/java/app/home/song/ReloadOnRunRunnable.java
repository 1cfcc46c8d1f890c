/*
 * When run, this action hands ClearError to the ThemeViewModel's Mavericks setState, so the
 * reducer is applied to the current view state.
 */
package app.home.song;

import io.reactivex.functions.Action;

public final class ReloadOnRunRunnable implements Action {
    public final ThemeViewModel owner;

    public ReloadOnRunRunnable(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        com.airbnb.mvrx.MavericksViewModel viewModel = this.owner;
        viewModel.setState(ClearError.INSTANCE);
    }
}
