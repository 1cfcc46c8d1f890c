package app.storefront.listeners;

import app.cart.viewmodel.CartCheckoutViewModel;

import com.ralrorix.zallenor.ui.storefront.ShopifyCartCouponFragment;

/**
 * Provider that creates a new ShopifyCartCouponFragment on each get(), handing it the view model
 * provider itself and not a built instance.
 */
public final class CouponFragmentProvider implements x.a.a {
    public final x.a.a<CartCheckoutViewModel> provider;

    public CouponFragmentProvider(x.a.a<CartCheckoutViewModel> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        x.a.a<CartCheckoutViewModel> it = this.provider;
        return new ShopifyCartCouponFragment(it);
    }
}
