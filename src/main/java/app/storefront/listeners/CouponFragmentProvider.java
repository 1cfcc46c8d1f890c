/*
 * Injection provider that builds a new ShopifyCartCouponFragment on every get(), passing along the
 * view-model Provider itself rather than a resolved CartCheckoutViewModel.
 */
package app.storefront.listeners;

import app.cart.viewmodel.CartCheckoutViewModel;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartCouponFragment;

public final class CouponFragmentProvider implements javax.inject.Provider {
    public final javax.inject.Provider<CartCheckoutViewModel> provider;

    public CouponFragmentProvider(javax.inject.Provider<CartCheckoutViewModel> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ShopifyCartCouponFragment(this.provider);
    }
}
