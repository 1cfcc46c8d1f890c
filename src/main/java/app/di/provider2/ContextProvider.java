package app.di.provider2;

import android.content.Context;

import app.storage.LocalFileStore;

import javax.inject.Provider;

/**
 * Creates a new LocalFileStore from the provided context on each call; scoping is left to the
 * caller.
 */
public final class ContextProvider implements Provider<LocalFileStore> {
    public final Provider<Context> contextProvider;

    public ContextProvider(Provider<Context> context) {

        this.contextProvider = context;
    }

    @Override
    public LocalFileStore get() {

        Context context = this.contextProvider.get();
        return new LocalFileStore(context);

    }
}
