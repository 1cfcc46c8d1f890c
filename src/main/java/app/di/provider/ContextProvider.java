package app.di.provider;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provider that passes the injected Context through requireNonNull with the parameter name used for
 * its checks.
 */
public final class ContextProvider implements Provider {
    public final Provider<Context> contextProvider;

    public ContextProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        return java.util.Objects.requireNonNull(context, "context");
    }
}
