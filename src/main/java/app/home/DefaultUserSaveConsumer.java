/*
 * Sets the home view model's user to a new default User whenever the observed step emits, ignoring
 * the emitted value.
 */
package app.home;

import com.ralrorix.core.domain.model.User;

/**
 * After sign-out has cleared the data: the view model's user becomes the default (signed-out) user,
 * as when no user could be read.
 */
public final class DefaultUserSaveConsumer implements io.reactivex.functions.Consumer<Object> {
    public final HomeViewModel viewModel;

    public DefaultUserSaveConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // LiveData.setValue must run on the main thread, so the stream feeding this consumer must
        // deliver there.
        viewModel.getUserLiveData().setValue(new User());
    }
}
