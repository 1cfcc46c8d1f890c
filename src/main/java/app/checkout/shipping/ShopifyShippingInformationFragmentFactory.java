/*
 * Creates a ShopifyShippingInformationFragment from two injected providers, one for a
 * UserChildViewModel and one for a NonRecurringViewModel.
 */
package app.checkout.shipping;

import app.cart.viewmodel.UserChildViewModel;
import app.payment.viewmodel.NonRecurringViewModel;
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment;

public final class ShopifyShippingInformationFragmentFactory implements javax.inject.Provider<ShopifyShippingInformationFragment> {
  public final javax.inject.Provider<UserChildViewModel> shippingViewModelProvider;

  public final javax.inject.Provider<NonRecurringViewModel> productViewModelProvider;

  public ShopifyShippingInformationFragmentFactory(javax.inject.Provider<UserChildViewModel> shippingViewModelProvider, javax.inject.Provider<NonRecurringViewModel> productViewModelProvider) {
    this.shippingViewModelProvider = shippingViewModelProvider;
    this.productViewModelProvider = productViewModelProvider;
  }

  /**
   * Neither provider's get is called here, so building the fragment creates no view model, and
   * each call returns a new fragment.
   */
  @Override
  public ShopifyShippingInformationFragment get() {
    // The fragment is given the providers themselves, not their values
    return new ShopifyShippingInformationFragment(shippingViewModelProvider, productViewModelProvider);
  }
}
