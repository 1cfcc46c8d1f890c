/*
 * Returns the SharedPreferencesStore from the wrapped provider unchanged, after rejecting null.
 */
package app.di.provider2;

import javax.inject.Provider;

import app.preferences.SharedPreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class PrefManagerProvider implements Provider {
    public final Provider<SharedPreferencesStore> prefManagerProvider;

    public PrefManagerProvider(Provider<SharedPreferencesStore> provider) {
        this.prefManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        SharedPreferencesStore sharedPreferencesStore = this.prefManagerProvider.get();
        // A null store fails here with the name prefManager instead of being handed on; otherwise
        // the provider's own instance is returned.
        Intrinsics.checkNotNullParameter(sharedPreferencesStore, "prefManager");
        return sharedPreferencesStore;
    }
}
