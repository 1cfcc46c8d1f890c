package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;

/**
 * Fetches the plans after the user arrives and keeps that user attached to the result.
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
        return nonRecurringViewModel.repository.getPlans().map(new UserResultMapper(user));
    }
}
