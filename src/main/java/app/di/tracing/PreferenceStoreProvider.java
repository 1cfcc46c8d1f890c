package app.di.tracing;

import android.content.SharedPreferences;

import app.preferences.SharedPreferencesStore;

import com.squareup.moshi.Moshi;

public final class PreferenceStoreProvider implements x.a.a {
    public final x.a.a<SharedPreferences> sharedPreferencesProvider;
    public final x.a.a<Moshi> moshiProvider;

    public PreferenceStoreProvider(x.a.a<SharedPreferences> sharedPreferencesProvider, x.a.a<Moshi> moshiProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
        Moshi moshi = moshiProvider.get();
        // A new store is built per call. The component scopes this provider, so in practice one
        // store wraps the shared preferences and serializer.
        return new SharedPreferencesStore(sharedPreferences, moshi);
    }
}
