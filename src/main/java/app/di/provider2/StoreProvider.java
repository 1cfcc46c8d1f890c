/*
 * Supplies the Play Core AssetPackManager for the Application from the upstream provider, through
 * AssetPackManagerFactory.getInstance. It does no caching itself; ActivityComponent scopes it with
 * DoubleCheck over the scoped Application provider.
 */
package app.di.provider2;

import android.app.Application;

import javax.inject.Provider;

public final class StoreProvider implements Provider<com.google.android.play.core.assetpacks.AssetPackManager> {
    public final Provider<Application> applicationProvider;

    public StoreProvider(Provider<Application> applicationProvider) {

        this.applicationProvider = applicationProvider;
    }

    @Override
    public com.google.android.play.core.assetpacks.AssetPackManager get() {

        Application application = this.applicationProvider.get();
        return com.google.android.play.core.assetpacks.AssetPackManagerFactory.getInstance(application);

    }
}
