// Stand-in for androidx.savedstate:savedstate (SavedStateRegistry): only the members this app calls.
// Components register a SavedStateProvider under a key; the owner's SavedStateRegistryController
// (the app's own copy) restores mRestoredState before creation and writes every provider's bundle
// when state is saved. A restored bundle is handed out once per key.
package androidx.savedstate;

import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;

public final class SavedStateRegistry {

    /** Gives the state of one component, to be saved under its key. */
    public interface SavedStateProvider {
        Bundle saveState();
    }

    public final SafeIterableMap<String, SavedStateProvider> mComponents = new SafeIterableMap<>();
    public Bundle mRestoredState;
    public boolean mRestored;
    public boolean mAllowingSavingState = true;

    public SavedStateRegistry() {
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!mRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of"
                    + " corresponding component");
        }
        if (mRestoredState != null) {
            Bundle result = mRestoredState.getBundle(key);
            mRestoredState.remove(key);
            if (mRestoredState.isEmpty()) {
                mRestoredState = null;
            }
            return result;
        }
        return null;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        SavedStateProvider previous = mComponents.putIfAbsent(key, provider);
        if (previous != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public void unregisterSavedStateProvider(String key) {
        mComponents.remove(key);
    }

    public boolean isRestored() {
        return mRestored;
    }
}
