/*
 * Consumer that ignores its value and hands SetLoadingTrueReducer to the ThemeFragmentViewModel's
 * Mavericks setState, so each emission reaching it applies that reducer.
 */
package app.home.adapter;

import io.reactivex.functions.Consumer;

public final class ThemeLoadConsumer implements Consumer {
    public final ThemeFragmentViewModel presenter;

    @Override
    public final void accept(Object object) {
        com.airbnb.mvrx.MavericksViewModel viewModel = this.presenter;
        viewModel.setState(SetLoadingTrueReducer.INSTANCE);
    }

    public ThemeLoadConsumer(ThemeFragmentViewModel themeFragmentViewModel) {
        this.presenter = themeFragmentViewModel;
    }
}
