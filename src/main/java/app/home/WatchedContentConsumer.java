/*
 * doOnNext hook in HomeDataLoader that stores each watched content list in its LiveData. It runs
 * on the main thread, before ListLogger logs the list.
 */
package app.home;

import java.util.List;

public final class WatchedContentConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public WatchedContentConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        this.viewModel.getWatchedContentLiveData().setValue((List) value);
    }
}
