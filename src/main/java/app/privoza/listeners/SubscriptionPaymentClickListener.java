/*
 * Passes a dialog button press for one product on to OutlineSupport.handleProductDialogClick,
 * together with the subscription fragment and the dialog.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import app.outline.OutlineSupport;

public final class SubscriptionPaymentClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionFragment fragment;
    public final Product product;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SubscriptionFragment subscriptionFragment = this.fragment;
        Product product = this.product;
        // which is not forwarded, so every button of the dialog takes this same path. The product
        // is passed in two argument positions, next to fixed string arguments.
        OutlineSupport.handleProductDialogClick(subscriptionFragment, "this$0", product, "$it", dialogInterface, product, "");
    }

    public SubscriptionPaymentClickListener(SubscriptionFragment fragment, Product product) {
        this.fragment = fragment;
        this.product = product;
    }
}
