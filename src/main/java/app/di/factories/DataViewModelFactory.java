/*
 * Builds a new ProductViewModel from the cart repository on each get call. The repository provider
 * is queried first, then the module and the repository are checked for null, so either one being
 * null throws before any view model is constructed.
 */
package app.di.factories;

import java.util.Objects;

import app.cart.checkout.CartRepository;
import app.payment.viewmodel.ProductViewModel;

public final class DataViewModelFactory implements javax.inject.Provider<ProductViewModel> {
    public final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    public final PlaceholderModel module;

    public DataViewModelFactory(PlaceholderModel placeholderModel, javax.inject.Provider<CartRepository> provider) {
        this.module = placeholderModel;
        this.cartRepositoryProvider = provider;
    }

    @Override
    public ProductViewModel get() {
        PlaceholderModel placeholderModel = this.module;
        CartRepository cartRepository = this.cartRepositoryProvider.get();
        Objects.requireNonNull(placeholderModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartRepository, "dataRepository");
        return new ProductViewModel(cartRepository);
    }
}
