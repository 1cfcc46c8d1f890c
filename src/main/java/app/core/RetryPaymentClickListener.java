/*
 * Dialog button handler that sends the payment activity back into its shop flow. It rebuilds its
 * launch intent with prepareIntent, passes it to openShop, and closes the dialog.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;

import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;

public final class RetryPaymentClickListener implements DialogInterface.OnClickListener {
    public final RazorPayPaymentActivity activity;

    public RetryPaymentClickListener(RazorPayPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RazorPayPaymentActivity activity = this.activity;
        // getIntent supplies the activity's current intent, so each retry starts from whatever
        // intent the activity currently holds.
        Intent intent = activity.getIntent();
        activity.openShop(activity.prepareIntent(intent));
        dialog.dismiss();
    }
}
