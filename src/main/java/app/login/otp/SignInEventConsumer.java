/*
 * On a sign-in result, runs the caller's block and then records a sign_in user-activity event
 * through the view model's rewards source.
 */
package app.login.otp;

import com.ralrorix.core.domain.model.badges.EventsRequestModel;

import app.animation.ViewExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SignInEventConsumer implements Consumer<Boolean> {
    public final Function0<Unit> block;
    public final ValidateOtpViewModel viewModel;

    public SignInEventConsumer(Function0<Unit> block, ValidateOtpViewModel validateOtpViewModel) {
        this.block = block;
        this.viewModel = validateOtpViewModel;
    }

    @Override
    public final void accept(Boolean bool) {
        Function0<Unit> block = this.block;
        ValidateOtpViewModel validateOtpViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(block, "$block");
        Intrinsics.checkNotNullParameter(validateOtpViewModel, "this$0");
        // The Boolean value is ignored. The block always runs first, before the event is sent.
        block.invoke();
        // Only the event name "sign_in" is set, and the other fields are passed as null.
        ViewExtensionsKt.updateUserActivity(validateOtpViewModel.rewardsSource, new EventsRequestModel("sign_in", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 768, null));
    }
}
