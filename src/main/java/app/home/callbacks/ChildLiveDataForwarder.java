/*
 * Rx consumer that pushes each emitted Child into the view model's childLiveData.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.Child;

/**
 * Forwards the child to live data.
 */
public final class ChildLiveDataForwarder implements io.reactivex.functions.Consumer<Child> {

    public final HomeViewModel viewModel;

    public ChildLiveDataForwarder(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Child child) {
        // LiveData.setValue must be called on the main thread, so the upstream stream has to
        // deliver here on it.
        viewModel.childLiveData.setValue(child);
    }
}
