/*
 * Provider that creates a ProductGroupsShopFragment with its no-argument constructor, then fills
 * in its view model factory field before returning it.
 */
package app.privoza.listeners;

import com.ralrorix.zallenor.ui.privoza.fragments.ProductGroupsShopFragment;

import javax.inject.Provider;

import app.animation.SingleViewModelFactory;
import app.payment.viewmodel.ProductViewModel;

public final class ProductGroupsShopFragmentFactory implements Provider {
    public final Provider<SingleViewModelFactory<ProductViewModel>> provider;

    public ProductGroupsShopFragmentFactory(Provider<SingleViewModelFactory<ProductViewModel>> factoryProvider) {
        this.provider = factoryProvider;
    }

    @Override
    public Object get() {
        ProductGroupsShopFragment productGroupsShopFragment = new ProductGroupsShopFragment();
        // Each fragment gets a factory resolved from the provider at the moment it is created.
        // Fragments built elsewhere have this field set only if that code sets it.
        productGroupsShopFragment.factory = this.provider.get();
        return productGroupsShopFragment;
    }
}
