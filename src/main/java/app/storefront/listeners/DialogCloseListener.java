/*
 * On each click, calls the option dialog's static addProductToCart with false for the dialog this
 * listener was built with.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog;

public final class DialogCloseListener implements View.OnClickListener {
    public final ShopifyOptionDialog dialog;

    public DialogCloseListener(ShopifyOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ShopifyOptionDialog.addProductToCart(this.dialog, false);
    }
}
