/*
 * Supplies the FileDownloadApi Retrofit service from whichever Retrofit the injected provider
 * yields.
 */
package app.di.tracing;

import app.auth.listener.FileDownloadApi;

import retrofit2.Retrofit;

public final class AssetsServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public AssetsServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // TracingComponent does not cache this provider, so each call creates a new service proxy
        // over the cached assets Retrofit.
        return java.util.Objects.requireNonNull(retrofitProvider.get().create(FileDownloadApi.class),
                "retrofit.create(AssetsLoadService::class.java)");
    }
}
