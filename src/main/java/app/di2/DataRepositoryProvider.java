/*
 * Exposes a DataRepositoryImpl through a plain Provider: get() resolves it from the wrapped
 * provider, rejects null with an exception naming "dataRepository", and returns that same object
 * unwrapped.
 */
package app.di2;

import app.data.DataRepositoryImpl;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DataRepositoryProvider implements Provider {
    public final Provider<DataRepositoryImpl> dataRepositoryProvider;

    public DataRepositoryProvider(Provider<DataRepositoryImpl> provider) {
        this.dataRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        DataRepositoryImpl appRepository = this.dataRepositoryProvider.get();
        Intrinsics.checkNotNullParameter(appRepository, "dataRepository");
        return appRepository;
    }
}
