/*
 * Click listener that switches the shipping information fragment's visible section according to
 * its contact error flag. The flag itself goes to showAddressSection and its negation to
 * showContactSection, so the two calls always get opposite values.
 */
package app.checkout.shipping;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment;

public final class ShippingErrorToggleInverseListener implements View.OnClickListener {
    public final ShopifyShippingInformationFragment fragment;

    public ShippingErrorToggleInverseListener(ShopifyShippingInformationFragment shopifyShippingInformationFragment) {
        this.fragment = shopifyShippingInformationFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopifyShippingInformationFragment fragment = this.fragment;
        boolean hasContactError = fragment.hasContactError;
        fragment.showAddressSection(hasContactError);
        fragment.showContactSection(!hasContactError);
    }
}
