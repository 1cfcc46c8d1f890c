/*
 * Lets SavedStateRegistryController check the owner's lifecycle state and attach observers to it.
 */
package androidx.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * An owner must expose both a lifecycle, through getLifecycle(), and the registry that
 * SavedStateRegistryController saves and restores.
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
