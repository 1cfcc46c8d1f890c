/*
 * Wraps the Moshi instance from the injected provider in a Retrofit MoshiConverterFactory, which
 * Retrofit uses to turn JSON bodies into objects and back. Each get() creates a new factory.
 */
package app.di;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class MoshiConverterFactoryProvider implements Provider {
    public final NetworkModule module;
    public final Provider<Moshi> moshiProvider;

    public MoshiConverterFactoryProvider(NetworkModule networkModule, Provider<Moshi> provider) {
        this.module = networkModule;
        this.moshiProvider = provider;
    }

    @Override
    public Object get() {
        Moshi moshi = this.moshiProvider.get();
        return MoshiConverterFactory.create(moshi);
    }
}
