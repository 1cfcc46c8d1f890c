/*
 * Supplies a fragment factory on demand: each get() reads the current map from fragment class to
 * fragment provider and wraps it in a new ProviderFragmentFactory.
 */
package app.animation;

import androidx.fragment.app.Fragment;

import java.util.Map;

import javax.inject.Provider;

public final class FragmentFactoryProvider
implements Provider {
    public final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentProviders;

    public FragmentFactoryProvider(Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> provider) {
        this.fragmentProviders = provider;
    }

    @Override
    public Object get() {
        return new ProviderFragmentFactory(this.fragmentProviders.get());
    }
}
