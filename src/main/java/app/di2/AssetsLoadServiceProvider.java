/*
 * Supplies the FileDownloadApi service. It passes a Retrofit from the injected provider, the
 * FileDownloadApi interface and a descriptive label to Logger.createService, then casts the
 * result; any other result type fails with ClassCastException.
 */
package app.di2;

import app.auth.listener.FileDownloadApi;
import logger.Logger;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssetsLoadServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public AssetsLoadServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        Object createService = Logger.createService(this.retrofitProvider.get(), "retrofit", FileDownloadApi.class, "retrofit.create(AssetsLoadService::class.java)");
        return (FileDownloadApi) createService;
    }
}
