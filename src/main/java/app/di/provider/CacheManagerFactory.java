package app.di.provider;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provider that resolves the Application and returns the instance from g.i.a.h.a.b.d.a, checked
 * non-null.
 */
public final class CacheManagerFactory implements Provider {
    public final Provider<Application> applicationProvider;

    public CacheManagerFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Application application = this.applicationProvider.get();
        Objects.requireNonNull(StartState.INSTANCE);
        Intrinsics.checkNotNullParameter(application, "application");
        // Whether this is a shared instance depends on g.i.a.h.a.b.d.a, which this factory does
        // not control.
        g.i.a.h.a.b.c instance = g.i.a.h.a.b.d.a(application);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(application)");
        return instance;
    }
}
