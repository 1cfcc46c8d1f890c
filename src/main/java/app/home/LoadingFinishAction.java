/*
 * Action that sets the view model's loading flag back to false when run, undoing a consumer that
 * set it true.
 */
package app.home;

public final class LoadingFinishAction implements io.reactivex.functions.Action {
    public final HomeViewModel viewModel;

    public LoadingFinishAction(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.setIsLoading(false);
    }
}
