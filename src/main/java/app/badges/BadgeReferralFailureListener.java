/*
 * Handles a failed referral-link task for the badge dialog. The exception is logged with its stack
 * trace, and the user sees the error_gen_referral message as a toast.
 */
package app.badges;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog;

import app.ui.input.DimensionUtils;

public final class BadgeReferralFailureListener implements OnFailureListener {
    public final BadgeDescriptionDialog dialog;

    public BadgeReferralFailureListener(BadgeDescriptionDialog badgeDescriptionDialog) {
        this.dialog = badgeDescriptionDialog;
    }

    @Override
    public final void onFailure(Exception exc) {
        BadgeDescriptionDialog dialog = this.dialog;
        Object[] args = new Object[0];
        timber.log.Timber.e(exc, "error generating referral link", args);
        // requireContext throws IllegalStateException if the dialog is no longer attached when the
        // failure arrives.
        Context context = dialog.requireContext();
        String message = dialog.getString(R.string.error_gen_referral);
        DimensionUtils.showToast(context, message, null, null, null, 0, 30);
    }
}
