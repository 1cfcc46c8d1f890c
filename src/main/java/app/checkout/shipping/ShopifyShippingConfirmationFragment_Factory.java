/*
 * Provider that builds a new ShopifyShippingConfirmationFragment on every get call. It passes the
 * fragment the two stored view model providers without resolving them, so the fragment receives
 * providers, not instances.
 */
package app.checkout.shipping;

public final class ShopifyShippingConfirmationFragment_Factory implements javax.inject.Provider {
    public final javax.inject.Provider<app.cart.viewmodel.UserChildViewModel> shippingRepoProvider;
    public final javax.inject.Provider<app.payment.viewmodel.NonRecurringViewModel> loginRepoProvider;

    public ShopifyShippingConfirmationFragment_Factory(javax.inject.Provider<app.cart.viewmodel.UserChildViewModel> userChildProvider, javax.inject.Provider<app.payment.viewmodel.NonRecurringViewModel> viewModelProvider) {
        // The UserChildViewModel provider is kept as shippingRepoProvider and the
        // NonRecurringViewModel provider as loginRepoProvider, and get passes them to the fragment
        // in that order.
        this.shippingRepoProvider = userChildProvider;
        this.loginRepoProvider = viewModelProvider;
    }

    @java.lang.Override
    public java.lang.Object get() {
        return new com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment(shippingRepoProvider, loginRepoProvider);
    }
}
