package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import app.ui.input.DimensionUtils;

import w.c.y.e;

/**
 * Publishes the user to the enrolment view model after a debug log.
 */
public final class UserProfileUpdater implements e {
    public final CourseEnrollViewModel owner;

    public UserProfileUpdater(CourseEnrollViewModel courseEnrollViewModel) {
        this.owner = courseEnrollViewModel;
    }

    @Override
    public final void accept(Object obj) {
        CourseEnrollViewModel courseEnrollViewModel = this.owner;
        User user = (User) obj;
        u.r.y_2<User> mutableLiveData = courseEnrollViewModel.user;
        DimensionUtils.logDebug(user, null, 1);
        mutableLiveData.l(user);
    }
}
