/*
 * Dialog button listener built with a fragment and a product; a click closes the dialog and buys
 * that product through OutlineSupport.dismissAndPurchase.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import app.outline.OutlineSupport;

/**
 * "Yes" to extending the yearly plan by a year: closes the dialog and buys the yearly plan again.
 */
public final class ExtendByYearListener implements DialogInterface.OnClickListener {
    public final SubscriptionFragment fragment;
    public final Product product;

    public ExtendByYearListener(SubscriptionFragment subscriptionFragment, Product product) {
        this.fragment = subscriptionFragment;
        this.product = product;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Same product for the checked plan and the purchase; the strings only name the checked
        // arguments in a failure, and the last argument is the payment selection. A null fragment
        // or product throws before the dialog is closed.
        OutlineSupport.dismissAndPurchase(this.fragment, "this$0", this.product, "$product", dialogInterface, this.product, "");
    }
}
