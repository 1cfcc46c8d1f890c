package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Consumer;

/**
 * Publishes the emitted user to userLiveData. It does not log first, unlike the other user
 * updaters.
 */
public final class UserStateUpdater implements Consumer {
    public final NonRecurringViewModel owner;

    public UserStateUpdater(NonRecurringViewModel nonRecurringViewModel2) {
        this.owner = nonRecurringViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel2 = this.owner;
        User user = (User) obj;
        nonRecurringViewModel2.userLiveData.setValue(user);
    }
}
