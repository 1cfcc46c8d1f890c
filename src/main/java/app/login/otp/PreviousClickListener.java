package app.login.otp;

import android.view.View;

import com.ralrorix.zallenor.ui.login.RequestOtpActivity;

/**
 * Moves the carousel back one page per click, wrapping from page 0.
 */
public final class PreviousClickListener implements View.OnClickListener {
    public final RequestOtpActivity activity;

    public PreviousClickListener(RequestOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int position = this.activity.carouselPosition;
        // Wrap around to the last page before the first one.
        if (position == 0) {
            // This sets the position to the last valid index, one less than the page count.
            this.activity.carouselPosition = this.activity.getHelper().getPages() - 1;
        } else {
            position--;
            this.activity.carouselPosition = position;
        }

        this.activity.updateIndicators();
        this.activity.getBinding().carousel.smoothScrollToPosition(this.activity.carouselPosition);
    }
}
