/*
 * Publishes each received user to the course enroll view model's user LiveData, passing the user
 * to DimensionUtils.logDebug first. Because setValue must run on the main thread, this consumer
 * has to be called there.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import app.ui.input.DimensionUtils;

import io.reactivex.functions.Consumer;

public final class UserProfileUpdater implements Consumer {
    public final CourseEnrollViewModel owner;

    public UserProfileUpdater(CourseEnrollViewModel courseEnrollViewModel) {
        this.owner = courseEnrollViewModel;
    }

    @Override
    public final void accept(Object obj) {
        CourseEnrollViewModel courseEnrollViewModel = this.owner;
        User user = (User) obj;
        androidx.lifecycle.MutableLiveData<User> mutableLiveData = courseEnrollViewModel.user;
        DimensionUtils.logDebug(user, null, 1);
        mutableLiveData.setValue(user);
    }
}
