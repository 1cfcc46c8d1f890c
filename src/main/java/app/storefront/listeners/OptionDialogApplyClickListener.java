/*
 * Click handler for the option dialog that calls the static ShopifyOptionDialog.addProductToCart
 * with this dialog and true, so all of the work happens in that method.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog;

public final class OptionDialogApplyClickListener implements View.OnClickListener {
    public final ShopifyOptionDialog dialog;

    @Override
    public final void onClick(View view) {
        ShopifyOptionDialog.addProductToCart(dialog, true);
    }

    public OptionDialogApplyClickListener(ShopifyOptionDialog dialog) {
        this.dialog = dialog;
    }
}
