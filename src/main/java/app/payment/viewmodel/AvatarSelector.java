package app.payment.viewmodel;

import app.login.AuthService;
import com.ralrorix.core.domain.model.Avatar;

import java.util.List;

/**
 * Picks a random avatar from the three-avatar group chosen by paymentMethod and marks its id seen.
 */
public final class AvatarSelector implements w.c.y.i<Boolean, j.t_2> {
    public final NonRecurringViewModel viewModel;

    public AvatarSelector(NonRecurringViewModel nonRecurringViewModel2) {
        this.viewModel = nonRecurringViewModel2;
    }

    @Override
    public final j.t_2 apply(Boolean bool) {
        AuthService loginRepository = this.viewModel.loginRepository;
        List avatars = w.c.c0.a.a4(Avatar.values());
        String paymentMethod = this.viewModel.paymentMethod;
        // Each group of three avatars belongs to "boy", "girl" or any other value
        int group = j.z.c.i.a(paymentMethod, "boy") ? 0 : j.z.c.i.a(paymentMethod, "girl") ? 1 : 2;
        j.b0.c.a random = j.b0.c.t;
        int start = group * 3;
        // The upper bound is exclusive, so for "girl" the index falls in 3 to 5.
        loginRepository.markVersionSeen(((Avatar) avatars.get(random.d(start, start + 3))).getAvatarId());
        return j.t_2.a;
    }
}
