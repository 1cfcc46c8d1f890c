// Stand-in for androidx.savedstate:savedstate (the observer SavedStateRegistry puts on its owner's
// Lifecycle, named SavedStateRegistry$1 by the app's SavedStateRegistryController): saving state is
// allowed from ON_START and not after ON_STOP.
package androidx.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SavedStateRegistry$1 implements LifecycleEventObserver {

    private final SavedStateRegistry registry;

    public SavedStateRegistry$1(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.mAllowingSavingState = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.mAllowingSavingState = false;
        }
    }
}
