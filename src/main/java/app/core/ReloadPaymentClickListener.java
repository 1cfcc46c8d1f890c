/*
 * Dialog button handler that reopens the shop flow. It passes the activity's current intent
 * through prepareIntent, hands the result to openShop, then dismisses the dialog.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;

import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;

public final class ReloadPaymentClickListener implements DialogInterface.OnClickListener {
    public final RazorPayPaymentActivity activity;

    public ReloadPaymentClickListener(RazorPayPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        RazorPayPaymentActivity activity = this.activity;
        // getIntent returns the intent that started this activity, or the last one given to
        // setIntent.
        Intent intent = activity.getIntent();
        activity.openShop(activity.prepareIntent(intent));
        dialog.dismiss();
    }
}
