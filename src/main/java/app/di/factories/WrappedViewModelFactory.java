/*
 * Wraps a ProductViewModel in a SingleViewModelFactory so that callers needing a factory receive
 * that one given instance. Each get call takes a view model from the provider and wraps it in a
 * new factory. create does the wrapping and can be called directly, checking the module and the
 * view model for null first.
 */
package app.di.factories;

import java.util.Objects;

import app.animation.SingleViewModelFactory;
import app.payment.viewmodel.ProductViewModel;

public final class WrappedViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ProductViewModel> productViewModelProvider;
    public final PlaceholderModel module;

    public static SingleViewModelFactory<ProductViewModel> create(PlaceholderModel placeholderModel, ProductViewModel productViewModel) {
        Objects.requireNonNull(placeholderModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productViewModel, "mViewModel");
        return new SingleViewModelFactory<ProductViewModel>(productViewModel);
    }

    public WrappedViewModelFactory(PlaceholderModel placeholderModel, javax.inject.Provider<ProductViewModel> provider) {
        this.module = placeholderModel;
        this.productViewModelProvider = provider;
    }

    @Override
    public Object get() {
        return WrappedViewModelFactory.create(this.module, this.productViewModelProvider.get());
    }
}
