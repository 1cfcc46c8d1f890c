package app.home.song;

import io.reactivex.functions.Consumer;

/**
 * On each success emission, applies the start-loading reducer to the owner's state.
 */
public final class ReloadOnSuccessConsumer implements Consumer {
    public final ThemeViewModel owner;

    public ReloadOnSuccessConsumer(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        g.c.a.b0_2 viewModel = this.owner;
        viewModel.f(StartLoading.INSTANCE);
    }
}
