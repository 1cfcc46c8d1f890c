/*
 * Takes each onboarding carousel emitted by an Rx stream and stores it in the view model's
 * introCarousel holder, where observers of that holder pick it up.
 */
package app.login.otp;

import com.ralrorix.core.domain.model.OnboardingFlowCarousel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselConsumer implements Consumer<OnboardingFlowCarousel> {
    public final ValidateOtpViewModel viewModel;

    public CarouselConsumer(ValidateOtpViewModel validateOtpViewModel) {
        this.viewModel = validateOtpViewModel;
    }

    @Override
    public final void accept(OnboardingFlowCarousel onboardingFlowCarousel) {
        ValidateOtpViewModel validateOtpViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(validateOtpViewModel, "this$0");
        // The emitted carousel is stored as received, replacing any earlier one.
        validateOtpViewModel.introCarousel.setValue(onboardingFlowCarousel);
    }
}
