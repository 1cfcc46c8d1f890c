/*
 * Provider that makes a new ShopifyOptionDialog on each get call, handing it the view model
 * provider itself rather than a resolved view model.
 */
package app.storefront.listeners;

import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog;

import app.cart.viewmodel.DataRepositoryViewModel;

import javax.inject.Provider;

public final class ShopifyOptionDialogFactory implements Provider {
    public final Provider<DataRepositoryViewModel> viewModelProvider;

    public ShopifyOptionDialogFactory(Provider<DataRepositoryViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        return new ShopifyOptionDialog(viewModelProvider);
    }
}
