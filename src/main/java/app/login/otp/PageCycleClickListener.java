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
        if (activity.currentPage == activity.getPagerAdapter().getItemCount()) {
            activity.currentPage = 0;
        } else {
            activity.currentPage++;
        }
        // The page index is updated before the pager is moved, so onPageChanged sees the new
        // value.
        activity.onPageChanged();
        activity.getBinding().introCarouselRv.smoothScrollToPosition(activity.currentPage);
    }
}
