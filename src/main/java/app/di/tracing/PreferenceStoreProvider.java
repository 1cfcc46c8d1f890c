package app.di.tracing;

import android.content.SharedPreferences;

import app.preferences.SharedPreferencesStore;

import g.r.a.g0;

public final class PreferenceStoreProvider implements x.a.a {
    public final x.a.a<SharedPreferences> sharedPreferencesProvider;
    public final x.a.a<g0> moshiProvider;

    public PreferenceStoreProvider(x.a.a<SharedPreferences> sharedPreferencesProvider, x.a.a<g0> moshiProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
        g0 moshi = moshiProvider.get();
        // A new store is built per call. The component scopes this provider, so in practice one
        // store wraps the shared preferences and serializer.
        return new SharedPreferencesStore(sharedPreferences, moshi);
    }
}
