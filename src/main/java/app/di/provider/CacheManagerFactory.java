package app.di.provider;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provider that resolves the Application and returns the instance from AssetPackManagerFactory.getInstance, checked
 * non-null.
 */
public final class CacheManagerFactory implements Provider {
    public final Provider<Application> applicationProvider;

    public CacheManagerFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(StartState.INSTANCE);
        Intrinsics.checkNotNullParameter(application, "application");
        // Whether this is a shared instance depends on AssetPackManagerFactory.getInstance, which this factory does
        // not control.
        com.google.android.play.core.assetpacks.AssetPackManager instance = com.google.android.play.core.assetpacks.AssetPackManagerFactory.getInstance(application);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(application)");
        return instance;
    }
}
