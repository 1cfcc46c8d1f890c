/*
 * Dialog button handler that asks the SubscriptionFragment's presenter to select the payment plan
 * bound at construction.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

public final class PaymentPlanAlertListener implements DialogInterface.OnClickListener {
    public final SubscriptionFragment fragment;
    public final Product paymentPlan;

    public final void onClick(DialogInterface dialog, int which) {
        SubscriptionFragment fragment = this.fragment;
        Product paymentPlan = this.paymentPlan;

        // The id is read from the stored Product at click time, and the button index is ignored,
        // so any button wired to this listener selects the same plan.
        fragment.getPresenter().selectPlan(paymentPlan.getId());
    }

    public PaymentPlanAlertListener(SubscriptionFragment fragment, Product paymentPlan) {
        super();
        this.fragment = fragment;
        this.paymentPlan = paymentPlan;
    }
}
