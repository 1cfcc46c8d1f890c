/*
 * Writes each emitted User into the view model's user LiveData. setValue is main-thread only, so
 * the stream must be observed there.
 */
package app.home;

import com.ralrorix.core.domain.model.User;

public final class UserUpdateConsumer implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public UserUpdateConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        this.viewModel.getUserLiveData().setValue((User) value);
    }
}
