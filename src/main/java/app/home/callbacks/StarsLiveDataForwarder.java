/*
 * Rx consumer that reports each child's getMiroRix value to trackStars on the view model's
 * trackEventHelper.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.Child;

/**
 * Tracks the stars earned by the child.
 */
public final class StarsLiveDataForwarder implements io.reactivex.functions.Consumer<Child> {

    public final HomeViewModel viewModel;

    public StarsLiveDataForwarder(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Child child) {
        child.getMiroRix();
        viewModel.trackEventHelper.trackStars(child.getMiroRix());
    }
}
