/*
 * Dialog button handler that launches the support email intent from SupportIntents through the
 * payment activity, then dismisses the dialog.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;

import app.animation.SupportIntents;

public final class OpenSupportClickListener implements DialogInterface.OnClickListener {
    public final RazorPayPaymentActivity activity;

    public OpenSupportClickListener(RazorPayPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException and the dismiss below never runs.
        activity.startActivity(SupportIntents.INSTANCE.getSupportEmailIntent());
        dialog.dismiss();
    }
}
