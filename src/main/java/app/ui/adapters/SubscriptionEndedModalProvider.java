package app.ui.adapters;

import com.ralrorix.core.ui.SubscriptionEndedModal;

import app.mirorix.listeners.StarsViewModel;

public final class SubscriptionEndedModalProvider implements x.a.a {
    public final x.a.a<StarsViewModel> viewModelProvider;

    public SubscriptionEndedModalProvider(x.a.a<StarsViewModel> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public Object get() {
        // The view model is passed as a provider, so it is resolved when the modal uses it.
        return new SubscriptionEndedModal(this.viewModelProvider);
    }
}
