/*
 * Click handler that advances the activity's intro carousel by one page, wrapping from the last
 * page back to the first, then refreshes the indicators and smooth-scrolls the list to the new
 * index.
 */
package app.login.otp;

import android.view.View;

import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

public final class PageCycleClickListener implements android.view.View.OnClickListener {

    public final ValidateOtpActivity activity;


    public PageCycleClickListener(ValidateOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        ValidateOtpActivity activity = this.activity;
        // Wrap around to the first page, otherwise move to the next one.
        if (activity.getCarouselIndex() == activity.getTrackingHelper().getItemCount() - 1) {
            activity.setCarouselIndex(0);
        } else {
            activity.setCarouselIndex(activity.getCarouselIndex() + 1);
        }
        activity.updateCarouselIndicators();
        activity.getBinding().introCarouselRv.smoothScrollToPosition(activity.getCarouselIndex());
    }
}
