/*
 * Passes the DataRepositoryImpl from the wrapped provider through unchanged, adding only a null
 * check.
 */
package app.di.provider2;

import javax.inject.Provider;

import app.data.DataRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

public final class DataRepositoryProvider implements Provider {
    public final Provider<DataRepositoryImpl> dataRepositoryProvider;

    public DataRepositoryProvider(Provider<DataRepositoryImpl> provider) {
        this.dataRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        DataRepositoryImpl dataRepositoryImpl = this.dataRepositoryProvider.get();
        // A null from the provider fails here instead of reaching callers; otherwise the exact
        // instance the inner provider gave is returned.
        Intrinsics.checkNotNullParameter(dataRepositoryImpl, "dataRepository");
        return dataRepositoryImpl;
    }
}
