/*
 * onNext handler for the active child stream that writes each Child into childLiveData.
 */
package app.home;

import com.ralrorix.core.domain.model.Child;

public final class ChildUpdateConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public ChildUpdateConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // setValue must run on the main thread, which the observeOn before this subscriber
        // ensures.
        this.viewModel.childLiveData.setValue((Child) value);
    }
}
