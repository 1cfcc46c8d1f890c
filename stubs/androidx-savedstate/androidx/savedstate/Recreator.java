// Stand-in for androidx.savedstate:savedstate (Recreator): the observer the app's
// SavedStateRegistryController puts on its owner's Lifecycle before restoring. It re-creates the
// components registered for recreation; the app registers none (it never calls runOnNextRecreation),
// so on ON_CREATE it only takes itself off the Lifecycle.
package androidx.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Recreator implements LifecycleEventObserver {

    private final LifecycleOwner owner;

    public Recreator(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        // Unlike the library, this never consumes the Recreator's restored bundle from the
        // registry.
        source.getLifecycle().removeObserver(this);
    }
}
