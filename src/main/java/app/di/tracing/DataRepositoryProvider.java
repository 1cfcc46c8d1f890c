/*
 * Passes the DataRepositoryImpl from the injected provider straight through; TracingComponent uses
 * it as its AppRepository provider.
 */
package app.di.tracing;

import app.data.DataRepositoryImpl;

public final class DataRepositoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DataRepositoryImpl> dataRepositoryProvider;

    public DataRepositoryProvider(javax.inject.Provider<DataRepositoryImpl> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public Object get() {
        // No caching here, so whether callers share one repository depends on the wrapped
        // provider.
        DataRepositoryImpl dataRepository = dataRepositoryProvider.get();
        return dataRepository;
    }
}
