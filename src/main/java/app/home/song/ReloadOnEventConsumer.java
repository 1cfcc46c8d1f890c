/*
 * On each emitted value, whatever its content, passes SetLoadingStateReducer to the
 * ThemeViewModel's Mavericks setState, which applies it to the current state.
 */
package app.home.song;

import io.reactivex.functions.Consumer;

public final class ReloadOnEventConsumer implements Consumer {
    public final ThemeViewModel owner;

    public ReloadOnEventConsumer(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        com.airbnb.mvrx.MavericksViewModel viewModel = this.owner;
        viewModel.setState(SetLoadingStateReducer.INSTANCE);
    }
}
