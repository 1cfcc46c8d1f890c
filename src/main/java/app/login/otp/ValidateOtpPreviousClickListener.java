package app.login.otp;

import android.view.View;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

/**
 * Moves the validation carousel back one page, wrapping from 0 to the last page.
 */
public final class ValidateOtpPreviousClickListener implements View.OnClickListener {
    public final ValidateOtpActivity activity;

    public ValidateOtpPreviousClickListener(ValidateOtpActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int position = this.activity.getCarouselIndex();
        // Wrap around to the last page before the first one.
        if (position == 0) {
            this.activity.setCarouselIndex(this.activity.getTrackingHelper().getPages() - 1);
        } else {
            position--;
            this.activity.setCarouselIndex(position);
        }

        this.activity.updateCarouselIndicators();
        this.activity.getBinding().introCarouselRv.smoothScrollToPosition(this.activity.getCarouselIndex());
    }
}
