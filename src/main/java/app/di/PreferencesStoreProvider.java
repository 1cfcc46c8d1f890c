/*
 * Supplies a ChildTokenInterceptor built around the SharedPreferences from the injected provider,
 * and creates a new interceptor on each get() call.
 */
package app.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferencesStoreProvider implements Provider {
    public final Provider<SharedPreferences> provider;

    public PreferencesStoreProvider(Provider<SharedPreferences> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return new ChildTokenInterceptor(this.provider.get());
    }
}
