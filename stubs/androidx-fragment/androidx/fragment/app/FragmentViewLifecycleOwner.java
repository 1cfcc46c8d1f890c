// Stand-in for androidx.fragment:fragment (FragmentViewLifecycleOwner): the Lifecycle of a fragment's
// view, from onViewCreated to onDestroyView, and the fragment's ViewModelStore.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

final class FragmentViewLifecycleOwner implements LifecycleOwner, ViewModelStoreOwner {

    private final Fragment fragment;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    FragmentViewLifecycleOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return fragment.getViewModelStore();
    }

    void handleLifecycleEvent(Lifecycle.Event event) {
        lifecycleRegistry.handleLifecycleEvent(event);
    }
}
