/*
 * Creates the FileDownloadApi service on every get() by calling create on the supplied Retrofit.
 * It adds no caching, and ActivityComponent uses it unwrapped.
 */
package app.di.provider2;

import app.auth.listener.FileDownloadApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssetsServiceProvider implements Provider<FileDownloadApi> {
    public final Provider<Retrofit> retrofitProvider;

    public AssetsServiceProvider(Provider<Retrofit> retrofitProvider) {

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FileDownloadApi get() {

        Retrofit retrofit = this.retrofitProvider.get();
        return retrofit.create(FileDownloadApi.class);

    }
}
