/*
 * Publishes each received user to the view model's userLiveData, without the debug logging that
 * UserSessionUpdater does; setValue requires the main thread.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Consumer;

public final class UserStateUpdater implements Consumer {
    public final NonRecurringViewModel owner;

    public UserStateUpdater(NonRecurringViewModel nonRecurringViewModel) {
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        User user = (User) obj;
        nonRecurringViewModel.userLiveData.setValue(user);
    }
}
