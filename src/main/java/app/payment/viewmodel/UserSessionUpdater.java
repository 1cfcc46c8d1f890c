/*
 * Publishes each received user to the non-recurring view model's userLiveData, passing the user to
 * DimensionUtils.logDebug before setting it. Because setValue must run on the main thread, this
 * consumer has to be called there.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import app.ui.input.DimensionUtils;

import io.reactivex.functions.Consumer;

public final class UserSessionUpdater implements Consumer {
    public final NonRecurringViewModel owner;

    public UserSessionUpdater(NonRecurringViewModel nonRecurringViewModel) {
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        User user = (User) obj;
        androidx.lifecycle.MutableLiveData<User> mutableLiveData = nonRecurringViewModel.userLiveData;
        DimensionUtils.logDebug(user, null, 1);
        mutableLiveData.setValue(user);
    }
}
