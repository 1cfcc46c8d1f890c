/*
 * Consumer for a subscribe hook that sets the view model's loading flag to true. Its disposable
 * argument is ignored.
 */
package app.home;

public final class ContentLoadingStartConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ContentLoadingStartConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        this.viewModel.setIsLoading(true);
    }
}
