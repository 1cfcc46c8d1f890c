package u.z;

import androidx.lifecycle.LifecycleOwner;

/**
 * An owner must expose both a lifecycle, through q, and the registry that b saves and restores.
 */
public interface c extends LifecycleOwner {
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
