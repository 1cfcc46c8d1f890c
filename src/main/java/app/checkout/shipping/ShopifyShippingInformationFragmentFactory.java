package app.checkout.shipping;

import app.cart.viewmodel.UserChildViewModel;
import app.payment.viewmodel.NonRecurringViewModel;
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment;

/**
 * Builds the shipping information fragment from the two view model providers.
 */
public final class ShopifyShippingInformationFragmentFactory implements x.a.a<ShopifyShippingInformationFragment> {
  public final x.a.a<UserChildViewModel> shippingViewModelProvider;

  public final x.a.a<NonRecurringViewModel> productViewModelProvider;

  public ShopifyShippingInformationFragmentFactory(x.a.a<UserChildViewModel> shippingViewModelProvider, x.a.a<NonRecurringViewModel> productViewModelProvider) {
    this.shippingViewModelProvider = shippingViewModelProvider;
    this.productViewModelProvider = productViewModelProvider;
  }

  @Override
  public ShopifyShippingInformationFragment get() {
    // The fragment is given the providers themselves, not their values
    return new ShopifyShippingInformationFragment(shippingViewModelProvider, productViewModelProvider);
  }
}
