/*
 * Re-exposes the SharedPreferencesStore from the wrapped provider as a plain Provider. It throws
 * an exception naming "prefManager" when the resolved store is null, and otherwise returns that
 * same object.
 */
package app.di2;

import app.preferences.SharedPreferencesStore;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PrefManagerProvider implements Provider {
    public final Provider<SharedPreferencesStore> preferencesProvider;

    public PrefManagerProvider(Provider<SharedPreferencesStore> provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public Object get() {
        SharedPreferencesStore appPreferences = this.preferencesProvider.get();
        Intrinsics.checkNotNullParameter(appPreferences, "prefManager");
        return appPreferences;
    }
}
