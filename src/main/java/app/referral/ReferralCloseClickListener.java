/*
 * Click handler that closes the referral detail screen by finishing the activity it was built
 * with.
 */
package app.referral;

import android.view.View;

import com.ralrorix.zallenor.ui.referral.ReferralDetailActivity;

public final class ReferralCloseClickListener implements View.OnClickListener {
    public final ReferralDetailActivity activity;

    public ReferralCloseClickListener(ReferralDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
