/*
 * doOnSubscribe hook in HomeDataLoader that raises the loading flag when the active child stream
 * is subscribed. LoadingEndAction clears it again.
 */
package app.home;

public final class ChildLoadingStartConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ChildLoadingStartConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        this.viewModel.setIsLoading(true);
    }
}
