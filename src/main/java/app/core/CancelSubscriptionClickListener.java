/*
 * Asks the user to confirm a subscription cancellation. A click builds an AlertDialog on the
 * host's scope with two buttons. No uses the shared dismiss handler. Yes hands host, subscription
 * and callback to CancelConfirmListener, which does the reset and the cancel.
 */
package app.core;

import android.app.AlertDialog;
import android.view.View;

import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.zallenor.R;

import kotlin.jvm.functions.Function1;

public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final ScopeProvider host;
    public final Subscription subscription;
    public final Function1 onCancel;

    public CancelSubscriptionClickListener(ScopeProvider host, Subscription subscription, Function1 onCancel) {
        this.host = host;
        this.subscription = subscription;
        this.onCancel = onCancel;
    }

    @Override
    public final void onClick(View view) {
        final ScopeProvider host = this.host;
        final Subscription subscription = this.subscription;
        final Function1 onCancel = this.onCancel;
        // host.getScope() is the dialog's context here, and CancelConfirmListener later casts that
        // same scope to PrivoZaActivity.
        new AlertDialog.Builder(host.getScope())
                           .setMessage("Oh no! Are you sure you want to cancel your Playbox Premium access?")
                           .setNegativeButton(R.string.no, DismissClickListener.instance)
                           .setPositiveButton(R.string.yes, new CancelConfirmListener(host, subscription, onCancel))
                           .create()
                           .show();
    }
}
