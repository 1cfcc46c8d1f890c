/*
 * Publishes each received user to the recurring view model's userLiveData, passing the user to
 * DimensionUtils.logDebug first. Because setValue must run on the main thread, this consumer has
 * to be called there.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import app.ui.input.DimensionUtils;

import io.reactivex.functions.Consumer;

public final class UserAccountUpdater implements Consumer {
    public final RecurringViewModel owner;

    public UserAccountUpdater(RecurringViewModel recurringViewModel) {
        this.owner = recurringViewModel;
    }

    @Override
    public final void accept(Object obj) {
        RecurringViewModel recurringViewModel = this.owner;
        User user = (User) obj;
        androidx.lifecycle.MutableLiveData<User> mutableLiveData = recurringViewModel.userLiveData;
        DimensionUtils.logDebug(user, null, 1);
        mutableLiveData.setValue(user);
    }
}
