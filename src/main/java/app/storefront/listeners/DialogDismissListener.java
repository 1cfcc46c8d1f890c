/*
 * Closes the option dialog through its safeDismiss method each time the bound view is clicked.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final ShopifyOptionDialog dialog;

    public DialogDismissListener(ShopifyOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.safeDismiss();
    }
}
