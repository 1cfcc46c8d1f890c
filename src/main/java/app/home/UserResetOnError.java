/*
 * Error Consumer that replaces the user LiveData value with a newly constructed User, so observers
 * receive a non-null user after a failure.
 */
package app.home;

import com.ralrorix.core.domain.model.User;

public final class UserResetOnError implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public UserResetOnError(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object error) {
        this.viewModel.getUserLiveData().setValue(new User());
    }
}
