package app.home.adapter;

import io.reactivex.functions.Action;

/**
 * On completion, reduces the presenter state with the loading-finished reducer.
 */
public final class ReloadRunnable implements Action {
    public final ThemeFragmentViewModel presenter;

    @Override
    public final void run() {
        g.c.a.b0_2 viewModel = this.presenter;
        viewModel.f(LoadingFinishedReducer.INSTANCE);
    }

    public ReloadRunnable(ThemeFragmentViewModel themeFragmentViewModel) {
        this.presenter = themeFragmentViewModel;
    }
}
