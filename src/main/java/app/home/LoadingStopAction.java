/*
 * Action that resets the view model's loading flag to false each time it runs, ending a loading
 * state.
 */
package app.home;

public final class LoadingStopAction implements io.reactivex.functions.Action {
    public final HomeViewModel viewModel;

    public LoadingStopAction(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.setIsLoading(false);
    }
}
