/*
 * Obtains a Retrofit and returns a new FileDownloadApi proxy created from it on every get() call.
 * It throws NullPointerException if the provider yields null.
 */
package app.di.provider;

import retrofit2.Retrofit;

import app.auth.listener.FileDownloadApi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsLoadServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public AssetsLoadServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(FileDownloadApi.class);
        // The string is only the label used in the exception message if create returned null.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AssetsLoadService::class.java)");
        return (FileDownloadApi) create;
    }
}
