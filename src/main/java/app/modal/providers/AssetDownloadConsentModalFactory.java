/*
 * Provider that builds a new AssetDownloadConsentModal on every get call, first pulling an
 * AssetPackManager from the injected provider and passing it to the constructor.
 */
package app.modal.providers;

import com.ralrorix.core.ui.modal.AssetDownloadConsentModal;

import com.google.android.play.core.assetpacks.AssetPackManager;

import javax.inject.Provider;

public final class AssetDownloadConsentModalFactory implements Provider{
    private final Provider<AssetPackManager> provider;

    public AssetDownloadConsentModalFactory(Provider<AssetPackManager> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        AssetPackManager dataProvider = provider.get();
        return new AssetDownloadConsentModal(dataProvider);
    }

}
