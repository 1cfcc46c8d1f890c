/*
 * Passes through the Context from the injected provider, refusing null.
 */
package app.di.tracing;

import android.content.Context;

public final class ContextProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;

    public ContextProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // A null context throws NullPointerException with the message "context" here, before any
        // consumer receives it.
        return java.util.Objects.requireNonNull(context, "context");
    }
}
