/*
 * Observer that restarts the payment screen when true arrives: it finishes the activity, then
 * starts the stored intent. False leaves everything as it is.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ralrorix.zallenor.ui.RazorPayPaymentActivity;

public final class RestartActivityObserver implements Observer {
    public final RazorPayPaymentActivity activity;
    public final Intent intent;

    public RestartActivityObserver(RazorPayPaymentActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onChanged(Object t) {
        Activity activity = this.activity;

        // Unboxing a null emission throws NullPointerException.
        boolean it = (boolean) t;
        if (it) {
            activity.finish();
            // startActivity still works after finish() because finishing only schedules the
            // activity's teardown.
            activity.startActivity(intent);
        }
    }
}
