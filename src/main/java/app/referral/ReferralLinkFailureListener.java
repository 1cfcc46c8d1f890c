/*
 * Failure callback for the referral link task: it logs the exception and then shows a localized
 * error message on the referral detail screen.
 */
package app.referral;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.referral.ReferralDetailActivity;

import app.ui.input.DimensionUtils;

public final class ReferralLinkFailureListener implements OnFailureListener {
    public final ReferralDetailActivity activity;

    public ReferralLinkFailureListener(ReferralDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception it) {
        // An empty argument array is passed because the log message has no format placeholders.
        timber.log.Timber.e(it, "error generating referral link", new Object[0]);
        String message = activity.getString(R.string.error_gen_referral);
        DimensionUtils.showMessage(activity, message, null, null, null, 0, 30);
    }
}
