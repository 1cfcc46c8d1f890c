/*
 * Supplies a new ShopCartFragment on each get() call and hands it both providers unresolved, the
 * ProductViewModel provider first and the NonRecurringViewModel provider second. Instances are
 * never cached, so two calls give two separate fragments.
 */
package app.shop.ui;

import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment;

import app.payment.viewmodel.NonRecurringViewModel;
import app.payment.viewmodel.ProductViewModel;

import javax.inject.Provider;

public final class ShopCartFragmentFactory implements Provider {
    public final Provider<ProductViewModel> repositoryProvider;
    public final Provider<NonRecurringViewModel> viewModelProvider;

    public ShopCartFragmentFactory(Provider<ProductViewModel> provider, Provider<NonRecurringViewModel> viewModel) {
        this.repositoryProvider = provider;
        this.viewModelProvider = viewModel;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ShopCartFragment(this.repositoryProvider, this.viewModelProvider);
    }
}
