package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import app.ui.input.DimensionUtils;

import w.c.y.e;

/**
 * Publishes the user to the non-recurring view model after a debug log.
 */
public final class UserSessionUpdater implements e {
    public final NonRecurringViewModel owner;

    public UserSessionUpdater(NonRecurringViewModel nonRecurringViewModel) {
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        User user = (User) obj;
        u.r.y_2<User> mutableLiveData = nonRecurringViewModel.userLiveData;
        DimensionUtils.logDebug(user, null, 1);
        mutableLiveData.l(user);
    }
}
