/*
 * Second dialog button handler for a payment plan. It gives OutlineSupport.dismissAndPurchase the
 * same arguments as the plain plan listener: fragment, product, clicked dialog and an empty last
 * string.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

import app.outline.OutlineSupport;
import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

public final class PaymentPlanDialogRetryListener implements DialogInterface.OnClickListener {
    public final SubscriptionFragment fragment;
    public final Product product;

    public PaymentPlanDialogRetryListener(SubscriptionFragment subscriptionFragment, Product product) {
        this.fragment = subscriptionFragment;
        this.product = product;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Product product = this.product;
        // The product is given twice: once after the fragment's label, and again after the dialog.
        OutlineSupport.dismissAndPurchase(this.fragment, "this$0", product, "$paymentPlan", dialogInterface, product, "");
    }
}
