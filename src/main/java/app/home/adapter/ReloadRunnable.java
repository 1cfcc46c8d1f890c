/*
 * Action that, when run, hands SetLoadingFalseReducer to the ThemeFragmentViewModel's Mavericks
 * setState, so completing the stream it is attached to updates that view model's state.
 */
package app.home.adapter;

import io.reactivex.functions.Action;

public final class ReloadRunnable implements Action {
    public final ThemeFragmentViewModel presenter;

    @Override
    public final void run() {
        com.airbnb.mvrx.MavericksViewModel viewModel = this.presenter;
        viewModel.setState(SetLoadingFalseReducer.INSTANCE);
    }

    public ReloadRunnable(ThemeFragmentViewModel themeFragmentViewModel) {
        this.presenter = themeFragmentViewModel;
    }
}
