package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

/**
 * Swaps a User for the children stream, passing the user on to UserChildrenSetter.
 */
public final class UserCoursesMapper implements io.reactivex.functions.Function<User, Object> {
    public final RecurringViewModel courseViewModel;

    public UserCoursesMapper(RecurringViewModel recurringViewModel) {
        this.courseViewModel = recurringViewModel;
    }

    @Override
    public final Object apply(User user) {
        return this.courseViewModel.getDataRepository().getChildSingle().map(new UserChildrenSetter(user));
    }
}
