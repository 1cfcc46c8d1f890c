package app.preferences;

import android.content.SharedPreferences;

import g.r.a.g0;

/**
 * Builds a new SharedPreferencesStore on every get call, taking fresh values from both providers
 * each time.
 */
public final class PreferencesStoreFactory implements x.a.a {
    public final x.a.a<SharedPreferences> preferencesProvider;
    public final x.a.a<g0> configProvider;

    public PreferencesStoreFactory(x.a.a<SharedPreferences> preferencesProvider, x.a.a<g0> configProvider) {
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        SharedPreferences sharedPreferences = preferencesProvider.get();
        g0 config = configProvider.get();
        return new SharedPreferencesStore(sharedPreferences, config);
    }
}
