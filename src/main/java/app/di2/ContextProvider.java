/*
 * On each get(), resolves the Context from the wrapped provider and passes it through
 * Logger.checkNotNullParam with the label "context"; the value returned is whatever that call
 * yields.
 */
package app.di2;

import android.content.Context;

import logger.Logger;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final Provider<Context> contextProvider;

    public ContextProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return Logger.checkNotNullParam(context, "context", context);
    }
}
