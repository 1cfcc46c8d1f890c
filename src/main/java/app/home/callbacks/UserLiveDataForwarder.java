/*
 * Rx consumer that publishes each emitted User to the view model's userLiveData; setValue requires
 * delivery on the main thread.
 */
package app.home.callbacks;

import com.ralrorix.core.domain.model.User;

/**
 * Forwards the user to live data.
 */
public final class UserLiveDataForwarder implements io.reactivex.functions.Consumer<User> {

    public final HomeViewModel viewModel;

    public UserLiveDataForwarder(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(User user) {
        viewModel.userLiveData.setValue(user);
    }
}
