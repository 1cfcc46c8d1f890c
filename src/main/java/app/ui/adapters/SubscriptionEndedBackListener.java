/*
 * Click handler that passes the captured subscription-ended modal to its static
 * openSubscriptionOrSection method; it does not dismiss the modal itself.
 */
package app.ui.adapters;

import android.view.View;

import com.ralrorix.core.ui.SubscriptionEndedModal;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class SubscriptionEndedBackListener implements View.OnClickListener {
    public final /* synthetic */ SubscriptionEndedModal f$0;

    public /* synthetic */ SubscriptionEndedBackListener(SubscriptionEndedModal subscriptionEndedModal) {
        this.f$0 = subscriptionEndedModal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionEndedModal subscriptionEndedModal = this.f$0;
        // Throws NullPointerException if the handler was built with a null modal.
        Intrinsics.checkNotNullParameter(subscriptionEndedModal, "this$0");
        SubscriptionEndedModal.openSubscriptionOrSection(subscriptionEndedModal);
    }
}
