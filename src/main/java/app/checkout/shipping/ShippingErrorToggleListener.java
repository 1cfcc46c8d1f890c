/*
 * Click listener that switches the shipping information fragment's sections according to its
 * address error flag. The address section gets the negated flag and the contact section the flag
 * itself, which is the mirror of the contact-flag listener.
 */
package app.checkout.shipping;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment;

public final class ShippingErrorToggleListener implements View.OnClickListener {
    public final ShopifyShippingInformationFragment fragment;

    public ShippingErrorToggleListener(ShopifyShippingInformationFragment shopifyShippingInformationFragment) {
        this.fragment = shopifyShippingInformationFragment;
    }

    @Override
    public final void onClick(View view) {
        ShopifyShippingInformationFragment fragment = this.fragment;
        boolean hasAddressError = fragment.hasAddressError;
        fragment.showAddressSection(!hasAddressError);
        fragment.showContactSection(hasAddressError);
    }
}
