/*
 * Dialog button handler that starts the activity built by IntentFactory for NavigationTarget, then
 * closes the dialog. The payment activity itself is left running.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;

import app.fragment.util.IntentFactory;
import app.fragment.util.NavigationTarget;

public final class NavigateClickListener implements DialogInterface.OnClickListener {
    public final RazorPayPaymentActivity activity;

    public NavigateClickListener(RazorPayPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        activity.startActivity(IntentFactory.createIntent(NavigationTarget.INSTANCE));
        // Dismissing after startActivity means the dialog is still closed even though a new screen
        // is opening over this one.
        dialog.dismiss();
    }
}
