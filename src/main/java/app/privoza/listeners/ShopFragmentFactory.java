package app.privoza.listeners;

import com.ralrorix.zallenor.ui.privoza.fragments.ShopFragment;

import javax.inject.Provider;

import app.animation.ProviderFragmentFactory;

/**
 * Provider that creates a ShopFragment from a fragment factory. A new fragment is built on every
 * call.
 */
public final class ShopFragmentFactory implements Provider {
    public final Provider<ProviderFragmentFactory> provider;

    public ShopFragmentFactory(Provider<ProviderFragmentFactory> factoryProvider) {
        this.provider = factoryProvider;
    }

    @Override
    public Object get() {
        ProviderFragmentFactory providerFragmentFactory = this.provider.get();
        return new ShopFragment(providerFragmentFactory);
    }
}
