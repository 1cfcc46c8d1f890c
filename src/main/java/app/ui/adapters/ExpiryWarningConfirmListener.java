/*
 * Click handler for the subscription expiry warning dialog that reports a confirm to the dialog's
 * listener, if one is set, and then dismisses the dialog.
 */
package app.ui.adapters;

import android.view.View;

import com.ralrorix.core.ui.SubscriptionExpiryWarningDialog;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ExpiryWarningConfirmListener implements View.OnClickListener {
    public final /* synthetic */ SubscriptionExpiryWarningDialog f$0;

    public /* synthetic */ ExpiryWarningConfirmListener(SubscriptionExpiryWarningDialog subscriptionExpiryWarningDialog) {
        this.f$0 = subscriptionExpiryWarningDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionExpiryWarningDialog subscriptionExpiryWarningDialog = this.f$0;
        Intrinsics.checkNotNullParameter(subscriptionExpiryWarningDialog, "this$0");
        SubscriptionExpiryWarningDialog.ExpiryActionListener expiryActionListener = subscriptionExpiryWarningDialog.listener;
        if (expiryActionListener != null) {
            expiryActionListener.onConfirm();
        }
        // The dialog is dismissed even when no listener is set, and only after onConfirm returns,
        // so the listener runs while the dialog is still showing.
        subscriptionExpiryWarningDialog.safeDismiss();
    }
}
