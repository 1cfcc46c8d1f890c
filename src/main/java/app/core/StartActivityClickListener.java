/*
 * Dialog button handler that opens the screen built by IntentFactory for NavigationTarget through
 * the payment activity, then closes the dialog without finishing the activity.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;

import app.fragment.util.IntentFactory;
import app.fragment.util.NavigationTarget;

public final class StartActivityClickListener implements DialogInterface.OnClickListener {
    public final RazorPayPaymentActivity activity;

    public StartActivityClickListener(RazorPayPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        // The intent is created fresh on each click rather than held in a field.
        activity.startActivity(IntentFactory.createIntent(NavigationTarget.INSTANCE));
        dialog.dismiss();
    }
}
