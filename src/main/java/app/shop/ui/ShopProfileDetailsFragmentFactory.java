/*
 * Supplies a new ShopProfileDetailsFragment on each get() call, passing the NonRecurringViewModel
 * provider itself rather than a resolved view model; nothing is cached between calls.
 */
package app.shop.ui;

import com.ralrorix.zallenor.ui.shop.fragment.ShopProfileDetailsFragment;

import app.payment.viewmodel.NonRecurringViewModel;

import javax.inject.Provider;

public final class ShopProfileDetailsFragmentFactory implements Provider {
    public final Provider<NonRecurringViewModel> viewModelProvider;

    public ShopProfileDetailsFragmentFactory(Provider<NonRecurringViewModel> viewModel) {
        this.viewModelProvider = viewModel;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ShopProfileDetailsFragment(this.viewModelProvider);
    }
}
