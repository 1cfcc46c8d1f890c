package app.di.tracing;

import app.data.DataRepositoryImpl;

/**
 * Re-exposes the repository implementation as AppRepository. It adds no caching, so scope follows
 * whatever the wrapped provider does.
 */
public final class DataRepositoryProvider implements x.a.a {
    public final x.a.a<DataRepositoryImpl> dataRepositoryProvider;

    public DataRepositoryProvider(x.a.a<DataRepositoryImpl> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public Object get() {
        DataRepositoryImpl dataRepository = dataRepositoryProvider.get();
        return dataRepository;
    }
}
