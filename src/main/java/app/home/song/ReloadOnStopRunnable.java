/*
 * When run, passes ClearLoading to the ThemeViewModel's setState; Mavericks applies that reducer
 * to the current state rather than replacing the state directly.
 */
package app.home.song;

import io.reactivex.functions.Action;

public final class ReloadOnStopRunnable implements Action {
    public final ThemeViewModel owner;

    public ReloadOnStopRunnable(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        com.airbnb.mvrx.MavericksViewModel viewModel = this.owner;
        viewModel.setState(ClearLoading.INSTANCE);
    }
}
