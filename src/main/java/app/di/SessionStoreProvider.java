/*
 * Supplies the AuthTokenDataSource by passing the SharedPreferences, Moshi and Context from the
 * injected providers to AuthTokenDataSource.Companion.getInstance. The returned instance is
 * whatever that factory gives back.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.listener.AuthTokenDataSource;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class SessionStoreProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final ApiConfig module;

    public SessionStoreProvider(ApiConfig apiConfig, Provider<SharedPreferences> provider, Provider<Moshi> provider2, Provider<Context> provider3) {
        this.module = apiConfig;
        this.preferencesProvider = provider;
        this.moshiProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public Object get() {
        // Each provider's get() runs before getInstance, so all three dependencies are created or
        // looked up on every call.
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        Moshi moshi = this.moshiProvider.get();
        Context context = this.contextProvider.get();
        return AuthTokenDataSource.Companion.getInstance(sharedPreferences, moshi, context);
    }
}
