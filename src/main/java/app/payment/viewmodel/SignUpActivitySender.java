/*
 * Ignores the incoming Unit and returns the repository's request that posts a sign_up reward
 * event, subscribed on the IO scheduler. SignUpHandler flatMaps to it after the auth sync
 * succeeds, so the event is sent only after that sync.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.badges.EventsRequestModel;

public final class SignUpActivitySender implements io.reactivex.functions.Function {
    public final NonRecurringViewModel viewModel;

    public SignUpActivitySender(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        kotlin.Unit it = (kotlin.Unit) obj;
        NonRecurringViewModel this_run = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return this_run.dataRepository.postRewardEvents(new EventsRequestModel("sign_up", null, null, null, null, null, null, null, null, null, 768, null)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
