/*
 * Handles the Yes button of the subscription-cancel dialog. It first resets the host activity's
 * payment state. It then passes the subscription's Razorpay id to the cancel callback when there
 * is one, and finally closes the dialog.
 */
package app.core;

import android.content.DialogInterface;

import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;

import kotlin.jvm.functions.Function1;

/**
 * Positive-button handler for the subscription cancel dialog. Requires host's scope to be a
 * PrivoZaActivity, otherwise the cast in onClick throws ClassCastException.
 */
public final class CancelConfirmListener implements DialogInterface.OnClickListener {
    public final ScopeProvider host;
    public final Subscription subscription;
    public final Function1 onCancel;

    public CancelConfirmListener(ScopeProvider host, Subscription subscription, Function1 onCancel) {
        this.host = host;
        this.subscription = subscription;
        this.onCancel = onCancel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final ScopeProvider host = this.host;
        final Subscription subscription = this.subscription;
        final Function1 onCancel = this.onCancel;
        ((PrivoZaActivity) host.getScope()).resetPaymentState();
        String razorpaySubscriptionId = subscription.getRazorpaySubscriptionId();
        // A subscription with no Razorpay id skips the callback. The payment state is still reset
        // and the dialog still closes.
        if (razorpaySubscriptionId != null) {
            onCancel.invoke(razorpaySubscriptionId);
        }
        dialog.dismiss();
    }
}
