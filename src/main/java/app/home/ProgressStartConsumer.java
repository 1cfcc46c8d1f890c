/*
 * Subscribe-hook Consumer that sets the view model's loading flag to true, ignoring the Disposable
 * it receives.
 */
package app.home;

public final class ProgressStartConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ProgressStartConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        this.viewModel.setIsLoading(true);
    }
}
