package app.login.otp;

import com.ralrorix.core.domain.model.OnboardingFlowCarousel;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a RequestOtpActivity reference.
 */
public final class RequestOtpActivityHolder implements Function1<OnboardingFlowCarousel, Unit> {
    public final RequestOtpActivity activity;

    public RequestOtpActivityHolder(RequestOtpActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Shows the intro carousel the server sent: its pages go into the carousel, which then turns
     * every interval seconds (it stays on the first page without an interval).
     */
    @Override
    public Unit invoke(OnboardingFlowCarousel carousel) {
        activity.getBinding().carousel.setAdapter(activity.getHelper());
        activity.getHelper().setImages(carousel.getImagesV2());
        if (carousel.getInterval() > 0) {
            activity.advanceCarousel(carousel.getInterval());
        }
        return Unit.INSTANCE;
    }
}
