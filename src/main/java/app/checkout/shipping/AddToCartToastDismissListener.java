/*
 * Click listener that closes the add-to-cart toast dialog it was built with by calling safeDismiss
 * on it through its BaseModal type; the clicked view is not used.
 */
package app.checkout.shipping;

import android.view.View;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyAddToCartToastDialog;

public final class AddToCartToastDismissListener implements View.OnClickListener {
    public final ShopifyAddToCartToastDialog dialog;

    public AddToCartToastDismissListener(ShopifyAddToCartToastDialog shopifyAddToCartToastDialog) {
        this.dialog = shopifyAddToCartToastDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseModal modal = this.dialog;
        modal.safeDismiss();
    }
}
