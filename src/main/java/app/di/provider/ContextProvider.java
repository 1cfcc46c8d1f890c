package app.di.provider;

import android.content.Context;

import javax.inject.Provider;

import app.shopify.ShopifyClientConfig;

/**
 * Provider of the storefront client settings (ShopifyClientConfig) for the application's Context,
 * which must not be null.
 */
public final class ContextProvider implements Provider {
    public final Provider<Context> contextProvider;

    public ContextProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        return new ShopifyClientConfig(java.util.Objects.requireNonNull(context, "context"));
    }
}
