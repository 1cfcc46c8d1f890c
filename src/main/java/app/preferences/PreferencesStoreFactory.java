package app.preferences;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

/**
 * Builds a new SharedPreferencesStore on every get call, taking fresh values from both providers
 * each time.
 */
public final class PreferencesStoreFactory implements x.a.a {
    public final x.a.a<SharedPreferences> preferencesProvider;
    public final x.a.a<Moshi> configProvider;

    public PreferencesStoreFactory(x.a.a<SharedPreferences> preferencesProvider, x.a.a<Moshi> configProvider) {
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = preferencesProvider.get();
        Moshi config = configProvider.get();
        return new SharedPreferencesStore(sharedPreferences, config);
    }
}
