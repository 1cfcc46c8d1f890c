package app.di.tracing;

import android.content.Context;

public final class ContextProvider implements x.a.a {
    public final x.a.a<Context> contextProvider;

    public ContextProvider(x.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // The helper is given the name "context" and the value, and the resulting context is
        // returned as the local storage binding.
        return g.d.c.a.a.g(context, "context", context);
    }
}
