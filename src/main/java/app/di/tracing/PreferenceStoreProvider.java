/*
 * Assembles a SharedPreferencesStore from the SharedPreferences and Moshi supplied by two
 * providers, making it the AppPreferences that TracingComponent hands out.
 */
package app.di.tracing;

import android.content.SharedPreferences;

import app.preferences.SharedPreferencesStore;

import com.squareup.moshi.Moshi;

public final class PreferenceStoreProvider implements javax.inject.Provider {
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    public final javax.inject.Provider<Moshi> moshiProvider;

    public PreferenceStoreProvider(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<Moshi> moshiProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
        Moshi moshi = moshiProvider.get();
        // Each call builds a new store; TracingComponent wraps this provider in DoubleCheck, so
        // its users share the first one.
        return new SharedPreferencesStore(sharedPreferences, moshi);
    }
}
