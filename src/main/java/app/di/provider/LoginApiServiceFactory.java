/*
 * Creates an AuthApi implementation from the injected Retrofit on each get() call. The module is
 * only checked for null, and a null Retrofit fails with NullPointerException before
 * Retrofit.create runs.
 */
package app.di.provider;

import java.util.Objects;

import app.presence.network.AuthApi;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class LoginApiServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;
    public final EmptyState module;

    public LoginApiServiceFactory(EmptyState emptyState, Provider<Retrofit> provider) {
        this.module = emptyState;
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        EmptyState emptyState = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        Objects.requireNonNull(emptyState);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create throws IllegalArgumentException if AuthApi is not an interface or
        // declares type parameters.
        Object create = retrofit.create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(LoginApiService::class.java)");
        return (AuthApi) create;
    }
}
