package app.animation;

import androidx.fragment.app.Fragment;

import java.util.Map;

import x.a.a;

public final class FragmentFactoryProvider
implements a {
    public final a<Map<Class<? extends Fragment>, a<Fragment>>> fragmentProviders;

    public FragmentFactoryProvider(a<Map<Class<? extends Fragment>, a<Fragment>>> provider) {
        this.fragmentProviders = provider;
    }

    @Override
    public Object get() {
        return new ProviderFragmentFactory(this.fragmentProviders.get());
    }
}
