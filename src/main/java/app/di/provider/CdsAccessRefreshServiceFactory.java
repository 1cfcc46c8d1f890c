/*
 * Creates an AccessRefreshApi implementation from the injected Retrofit each time get() is called;
 * no instance is kept.
 */
package app.di.provider;

import retrofit2.Retrofit;

import app.auth.listener.AccessRefreshApi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CdsAccessRefreshServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public CdsAccessRefreshServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The proxy uses this Retrofit's base URL, converters and client, so AccessRefreshApi
        // calls go through whatever client that Retrofit was built with.
        Object create = retrofit.create(AccessRefreshApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(CDSAccessRefreshService::class.java)");
        return (AccessRefreshApi) create;
    }
}
