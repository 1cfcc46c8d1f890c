package app.login.otp;

import android.view.View;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

/**
 * Advances the carousel one page per click and jumps back to page 0 once the position is the
 * last page.
 */
public final class RequestOtpNextClickListener implements View.OnClickListener {
    public final RequestOtpActivity activity;

    public RequestOtpNextClickListener(RequestOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Wrap around to the first page after the last one.
        if (this.activity.carouselPosition == this.activity.getHelper().getPages() - 1) {
            this.activity.carouselPosition = 0;
        } else {
            this.activity.carouselPosition++;
        }

        // Indicators are refreshed before scrolling so both show the same page.
        this.activity.updateIndicators();
        this.activity.getBinding().carousel.smoothScrollToPosition(this.activity.carouselPosition);
    }
}
