package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;

/**
 * Fetches the children after the user arrives and hands on that user with them attached.
 */
public final class UserPlansMapper implements Function {
    public final NonRecurringViewModel owner;

    public UserPlansMapper(NonRecurringViewModel nonRecurringViewModel) {
        this.owner = nonRecurringViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        NonRecurringViewModel nonRecurringViewModel = this.owner;
        User user = (User) obj;
        return nonRecurringViewModel.repository.getChildSingle().map(new UserChildrenSetter(user));
    }
}
