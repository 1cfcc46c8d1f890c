package app.modal.providers;

import com.ralrorix.core.ui.modal.AssetDownloadConsentModal;

import g.i.a.h.a.b.c;

import javax.inject.Provider;

/**
 * Injection provider that builds a new modal on every get call.
 */
public final class AssetDownloadConsentModalFactory implements Provider{
    private final Provider<c> provider;

    public AssetDownloadConsentModalFactory(Provider<c> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Fetches the dependency fresh from its provider each time a modal is built.
        c dataProvider = provider.get();
        return new AssetDownloadConsentModal(dataProvider);
    }

}
