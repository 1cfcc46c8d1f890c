/*
 * Opens the plain SharedPreferences file unencrypted_zallenor_pref through the application
 * context. Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
 */
package app.di;

import javax.inject.Provider;

public final class UnencryptedPreferencesProvider implements Provider {
    public final PreferencesConfig config;

    public UnencryptedPreferencesProvider(PreferencesConfig preferencesConfig) {
        this.config = preferencesConfig;
    }

    @Override
    public Object get() {
        return this.config.context.getApplicationContext().getSharedPreferences("unencrypted_zallenor_pref", 0);
    }
}
