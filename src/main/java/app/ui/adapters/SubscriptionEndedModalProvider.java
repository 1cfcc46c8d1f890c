/*
 * Creates a new SubscriptionEndedModal on each get(), passing it the StarsViewModel provider
 * itself rather than a view model instance.
 */
package app.ui.adapters;

import com.ralrorix.core.ui.SubscriptionEndedModal;

import app.mirorix.listeners.StarsViewModel;

public final class SubscriptionEndedModalProvider implements javax.inject.Provider {
    public final javax.inject.Provider<StarsViewModel> viewModelProvider;

    public SubscriptionEndedModalProvider(javax.inject.Provider<StarsViewModel> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public Object get() {
        return new SubscriptionEndedModal(this.viewModelProvider);
    }
}
