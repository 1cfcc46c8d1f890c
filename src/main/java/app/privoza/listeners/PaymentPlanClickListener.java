/*
 * Dialog button handler that selects a fixed payment plan through the SubscriptionFragment's
 * presenter.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

public final class PaymentPlanClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionFragment fragment;
    public final Product paymentPlan;

    public final void onClick(DialogInterface dialog, int which) {
        SubscriptionFragment fragment = this.fragment;
        Product paymentPlan = this.paymentPlan;

        // Neither the dialog nor the button index is used, so every button sharing this listener
        // selects the plan given at construction, by its id.
        fragment.getPresenter().selectPlan(paymentPlan.getId());
    }

    public PaymentPlanClickListener(SubscriptionFragment fragment, Product paymentPlan) {
        super();
        this.fragment = fragment;
        this.paymentPlan = paymentPlan;
    }
}
