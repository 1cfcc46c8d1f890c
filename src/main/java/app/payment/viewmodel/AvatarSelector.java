/*
 * Picks a random avatar whenever a Boolean arrives and saves its id through the login repository's
 * markVersionSeen. It returns Unit, so it can sit in an RxJava map step. The avatar group comes
 * from the view model's paymentMethod field.
 */
package app.payment.viewmodel;

import app.login.AuthService;
import com.ralrorix.core.domain.model.Avatar;

import java.util.List;

public final class AvatarSelector implements io.reactivex.functions.Function<Boolean, kotlin.Unit> {
    public final NonRecurringViewModel viewModel;

    public AvatarSelector(NonRecurringViewModel nonRecurringViewModel) {
        this.viewModel = nonRecurringViewModel;
    }

    @Override
    public final kotlin.Unit apply(Boolean bool) {
        AuthService loginRepository = this.viewModel.loginRepository;
        List avatars = kotlin.collections.ArraysKt.asList(Avatar.values());
        String paymentMethod = this.viewModel.paymentMethod;
        // Each group of three avatars belongs to "boy", "girl" or any other value
        int group = kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod, "boy") ? 0 : kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod, "girl") ? 1 : 2;
        kotlin.random.Random.Default random = kotlin.random.Random.Default;
        // Group 1 gives start 3, so nextInt(3, 6) picks index 3, 4 or 5 because the upper bound is
        // exclusive. Group 2 reaches index 8, so Avatar needs at least nine values.
        int start = group * 3;
        loginRepository.markVersionSeen(((Avatar) avatars.get(random.nextInt(start, start + 3))).getAvatarId());
        return kotlin.Unit.INSTANCE;
    }
}
