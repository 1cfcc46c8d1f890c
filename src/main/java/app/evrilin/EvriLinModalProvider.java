/*
 * Supplies a new EvriLinModal on each get(), passing the view-model provider along unresolved so
 * the modal gets its EvriLinViewModel when it needs one.
 */
package app.evrilin;

import com.ralrorix.zallenor.ui.evrilin.EvriLinModal;

import javax.inject.Provider;

public final class EvriLinModalProvider implements Provider {
    public final Provider<EvriLinViewModel> viewModelProvider;

    public EvriLinModalProvider(Provider<EvriLinViewModel> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public Object get() {
        Provider<EvriLinViewModel> viewModelProvider = this.viewModelProvider;
        return new EvriLinModal(viewModelProvider);
    }
}
