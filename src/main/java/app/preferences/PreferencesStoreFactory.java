/*
 * Injection provider that builds a new SharedPreferencesStore on each get call from a
 * SharedPreferences and a Moshi instance taken from its two providers.
 */
package app.preferences;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

public final class PreferencesStoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;
    public final javax.inject.Provider<Moshi> configProvider;

    public PreferencesStoreFactory(javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<Moshi> configProvider) {
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so whether stores share one preferences file
        // or Moshi instance depends on how those providers scope them.
        SharedPreferences sharedPreferences = preferencesProvider.get();
        Moshi config = configProvider.get();
        return new SharedPreferencesStore(sharedPreferences, config);
    }
}
