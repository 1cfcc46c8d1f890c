/*
 * Asks the Retrofit from retrofitProvider for an ApiMarker implementation and returns that proxy.
 * Nothing is cached, so each get() call builds a new proxy.
 */
package app.di.provider;

import retrofit2.Retrofit;

import app.auth.listener.ApiMarker;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create throws IllegalArgumentException if ApiMarker is not an interface.
        Object create = retrofit.create(ApiMarker.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(ApiService::class.java)");
        return (ApiMarker) create;
    }
}
