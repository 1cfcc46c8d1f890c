/*
 * Sends a dialog button press about one product to OutlineSupport.handleProductDialogClick,
 * together with the subscription fragment and the dialog that was clicked.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import app.outline.OutlineSupport;

public final class SubscriptionRetryClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionFragment fragment;
    public final Product product;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SubscriptionFragment subscriptionFragment = this.fragment;
        Product product = this.product;
        // which is never passed on, so positive, negative and neutral buttons are handled
        // identically. The product appears twice in the argument list, beside fixed string
        // arguments.
        OutlineSupport.handleProductDialogClick(subscriptionFragment, "this$0", product, "$it", dialogInterface, product, "");
    }

    public SubscriptionRetryClickListener(SubscriptionFragment fragment, Product product) {
        this.fragment = fragment;
        this.product = product;
    }
}
