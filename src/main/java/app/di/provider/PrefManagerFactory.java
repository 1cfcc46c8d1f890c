/*
 * Returns the SharedPreferencesStore from prefManagerProvider as is, once it and
 * StartState.INSTANCE are confirmed non-null. No new object is created, so sharing follows
 * whatever prefManagerProvider does.
 */
package app.di.provider;

import java.util.Objects;

import app.preferences.SharedPreferencesStore;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PrefManagerFactory implements Provider {
    public final Provider<SharedPreferencesStore> prefManagerProvider;

    public PrefManagerFactory(Provider<SharedPreferencesStore> provider) {
        this.prefManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Resolved before the StartState check, so a provider failure surfaces first.
        SharedPreferencesStore sharedPreferencesStore = this.prefManagerProvider.get();
        Objects.requireNonNull(StartState.INSTANCE);
        Intrinsics.checkNotNullParameter(sharedPreferencesStore, "prefManager");
        return sharedPreferencesStore;
    }
}
