/*
 * Maps a user to the data repository's child list observable, itself mapped through
 * UserChildrenAttacher so it emits that user with children attached; it returns a stream, not a
 * value, so it suits a flattening operator.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;

public final class UserChildrenMapper implements Function {
    public final CourseEnrollViewModel owner;

    public UserChildrenMapper(CourseEnrollViewModel courseEnrollViewModel) {
        this.owner = courseEnrollViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CourseEnrollViewModel courseEnrollViewModel = this.owner;
        User user = (User) obj;
        return courseEnrollViewModel.getDataRepository().getChildListObservable().map(new UserChildrenAttacher(user));
    }
}
