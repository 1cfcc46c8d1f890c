/*
 * Forwards a dialog button press for a given product to OutlineSupport.handleProductDialogClick,
 * along with the subscription fragment and the dialog.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

import com.ralrorix.core.domain.model.Product;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import app.outline.OutlineSupport;

public final class SubscriptionPurchaseClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionFragment fragment;
    public final Product product;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SubscriptionFragment subscriptionFragment = this.fragment;
        Product product = this.product;
        // The pressed button's which value is dropped, so every button behaves alike. The same
        // product object fills two argument slots, and the remaining arguments are fixed strings.
        OutlineSupport.handleProductDialogClick(subscriptionFragment, "this$0", product, "$it", dialogInterface, product, "");
    }

    public SubscriptionPurchaseClickListener(SubscriptionFragment fragment, Product product) {
        this.fragment = fragment;
        this.product = product;
    }
}
