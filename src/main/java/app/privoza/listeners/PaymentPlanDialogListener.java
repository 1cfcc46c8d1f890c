/*
 * Dialog button handler for a chosen payment plan: it passes the fragment, the plan product and
 * the clicked dialog to OutlineSupport.dismissAndPurchase, with an empty string as the last
 * argument.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

import app.outline.OutlineSupport;
import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

public final class PaymentPlanDialogListener implements DialogInterface.OnClickListener {
    public final SubscriptionFragment fragment;
    public final Product product;

    public PaymentPlanDialogListener(SubscriptionFragment subscriptionFragment, Product product) {
        this.fragment = subscriptionFragment;
        this.product = product;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Product product = this.product;
        // A label string follows the fragment and the first product, and the product is passed a
        // second time after the dialog.
        OutlineSupport.dismissAndPurchase(this.fragment, "this$0", product, "$paymentPlan", dialogInterface, product, "");
    }
}
