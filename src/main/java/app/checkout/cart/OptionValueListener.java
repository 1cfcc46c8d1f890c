/*
 * Sends the option value bound to this view to the detail adapter's listener through
 * onImageClicked.
 */
package app.checkout.cart;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionValueListener implements View.OnClickListener {
    public final ProductDetailAdapter owner;
    public final String optionValue;

    public OptionValueListener(ProductDetailAdapter owner, String optionValue) {
        this.owner = owner;
        this.optionValue = optionValue;
    }

    @Override
    public final void onClick(View view) {
        String optionValue = this.optionValue;
        ProductDetailAdapter.ProductDetailListener productDetailListener = this.owner.listener;
        if (productDetailListener ==null) return;
        // This runs only after a listener is found. A null value then throws instead of being
        // passed on.
        Intrinsics.checkNotNull(optionValue);
        productDetailListener.onImageClicked(optionValue);
    }
}
