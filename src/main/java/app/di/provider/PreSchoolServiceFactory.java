/*
 * Asks the injected Retrofit for a ServiceMarker implementation and returns it, producing a new
 * proxy on each get() call.
 */
package app.di.provider;

import retrofit2.Retrofit;

import app.auth.listener.ServiceMarker;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PreSchoolServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public PreSchoolServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Throws IllegalArgumentException from Retrofit if ServiceMarker is not an interface; the
        // preceding check throws NullPointerException on a null Retrofit.
        Object create = retrofit.create(ServiceMarker.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(PreSchoolService::class.java)");
        return (ServiceMarker) create;
    }
}
