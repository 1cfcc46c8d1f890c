package app.di.provider2;

import android.content.Context;

import app.shopify.ShopifyClientConfig;

import javax.inject.Provider;

/**
 * Creates a new store-front client config (ShopifyClientConfig) from the provided context on each call; scoping is left to the
 * caller.
 */
public final class ContextProvider implements Provider<ShopifyClientConfig> {
    public final Provider<Context> contextProvider;

    public ContextProvider(Provider<Context> context) {

        this.contextProvider = context;
    }

    @Override
    public ShopifyClientConfig get() {

        Context context = this.contextProvider.get();
        return new ShopifyClientConfig(context);

    }
}
