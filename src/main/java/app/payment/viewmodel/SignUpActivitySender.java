package app.payment.viewmodel;

import com.ralrorix.core.domain.model.badges.EventsRequestModel;

public final class SignUpActivitySender implements w.c.y.i {
    public final NonRecurringViewModel viewModel;

    public SignUpActivitySender(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        j.t_2 it = (j.t_2) obj;
        NonRecurringViewModel this_run = this.viewModel;
        j.z.c.i.e(this_run, "this$0");
        j.z.c.i.e(it, "it");
        return this_run.dataRepository.postRewardEvents(new EventsRequestModel("sign_up", null, null, null, null, null, null, null, null, null, 768, null)).s(w.c.d0.a.c);
    }
}
