/*
 * Action run from doFinally on the active child stream. It clears the loading flag after
 * completion, error or disposal.
 */
package app.home;

public final class LoadingEndAction implements io.reactivex.functions.Action {
    public final HomeViewModel viewModel;

    public LoadingEndAction(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.setIsLoading(false);
    }
}
