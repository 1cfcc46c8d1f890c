/*
 * Maps a user to whatever the repository's removeChild returns when called with that user's id.
 * The next stage of the chain therefore receives that call's result, not the user; a null user
 * fails the Kotlin null check first.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.User;

public final class UserSessionMapper implements io.reactivex.functions.Function {
    public final NonRecurringViewModel viewModel;

    public UserSessionMapper(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        User it = (User) obj;
        NonRecurringViewModel this_run = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return this_run.dataRepository.removeChild(it.getId());
    }
}
