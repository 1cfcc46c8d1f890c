/*
 * Injection provider that builds a new CartCheckoutViewModel on each get() from a freshly
 * requested AppRepository; the StorefrontConstants factory is only null-checked and not otherwise
 * used.
 */
package app.storefront.listeners;

import app.cart.viewmodel.CartCheckoutViewModel;
import app.data.AppRepository;

import java.util.Objects;

public final class DataRepositoryProvider implements javax.inject.Provider {
    public final StorefrontConstants factory;
    public final javax.inject.Provider<AppRepository> dataRepositoryProvider;

    public DataRepositoryProvider(StorefrontConstants factory, javax.inject.Provider<AppRepository> dataRepositoryProvider) {
        this.factory = factory;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public Object get() {
        StorefrontConstants storefrontConstants = this.factory;
        // The repository is fetched before the null check, so a null factory throws
        // NullPointerException only after the repository provider has been called.
        AppRepository appRepository = this.dataRepositoryProvider.get();
        Objects.requireNonNull(storefrontConstants);
        return new CartCheckoutViewModel(appRepository);
    }
}
