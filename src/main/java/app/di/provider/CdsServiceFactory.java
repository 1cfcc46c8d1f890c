/*
 * Turns the injected Retrofit into a CdsApi implementation, creating a new proxy on each get()
 * call. It fails with NullPointerException when the Retrofit provider returns null.
 */
package app.di.provider;

import retrofit2.Retrofit;

import app.auth.listener.CdsApi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class CdsServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public CdsServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Requests made through this proxy use the Retrofit's base URL and client.
        Object create = retrofit.create(CdsApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(CDSService::class.java)");
        return (CdsApi) create;
    }
}
