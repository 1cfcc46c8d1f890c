package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import app.ui.input.DimensionUtils;

import w.c.y.e;

/**
 * Publishes the fetched user to the recurring view model's user LiveData.
 */
public final class UserAccountUpdater implements e {
    public final RecurringViewModel owner;

    public UserAccountUpdater(RecurringViewModel recurringViewModel) {
        this.owner = recurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        RecurringViewModel recurringViewModel = this.owner;
        User user = (User) obj;
        u.r.y_2<User> mutableLiveData = recurringViewModel.userLiveData;
        // Logs the user before publishing it.
        DimensionUtils.logDebug(user, null, 1);
        mutableLiveData.l(user);
    }
}
