/*
 * Each emitted value, whatever its content, makes the ThemeViewModel apply StartLoading to its
 * state through Mavericks setState; the value itself is never read.
 */
package app.home.song;

import io.reactivex.functions.Consumer;

public final class ReloadOnSuccessConsumer implements Consumer {
    public final ThemeViewModel owner;

    public ReloadOnSuccessConsumer(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        com.airbnb.mvrx.MavericksViewModel viewModel = this.owner;
        viewModel.setState(StartLoading.INSTANCE);
    }
}
