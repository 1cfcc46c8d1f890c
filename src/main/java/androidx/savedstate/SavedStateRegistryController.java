/*
 * Drives a saved-state registry through restore and save for one owner. performRestore runs once,
 * while the owner's lifecycle is INITIALIZED. It adds a Recreator observer, copies the nested
 * bundle stored under a fixed key into the registry's mRestoredState, adds an observer built from
 * the registry, and then marks the registry restored. performSave builds a fresh bundle from that
 * restored state plus every registered provider's output and writes it back under the same key, so
 * a later restore reads what the last save wrote.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry$1;

import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.Lifecycle;

/**
 * Pairs a saved-state owner with its registry; the registry is created here and lives as long as
 * this object.
 */
public final class SavedStateRegistryController {
    public final SavedStateRegistryOwner mOwner;
    /**
     * Created by the constructor and never replaced, so restore and save always act on the same
     * registry.
     */
    public final androidx.savedstate.SavedStateRegistry mRegistry;

    public SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.mOwner = owner;
        this.mRegistry = new androidx.savedstate.SavedStateRegistry();
    }

    /**
     * Must run while the owner's lifecycle is still INITIALIZED, and only once per registry;
     * either rule broken throws IllegalStateException.
     */
    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = this.mOwner.getLifecycle();
        // Checked before any observer is added, so a call made too late changes nothing.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // The Recreator observer is attached before restoring, so it is registered even if the
        // restore below throws.
        lifecycle.addObserver(new Recreator(this.mOwner));
        androidx.savedstate.SavedStateRegistry registry = this.mRegistry;
        if (!registry.mRestored) {
            if (savedState != null) {
                // A null savedState leaves any earlier restored bundle untouched; only the bundle
                // under this fixed key is taken.
                registry.mRestoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
            // Added on the first restore even when savedState is null.
            lifecycle.addObserver(new SavedStateRegistry$1(registry));
            // Set last, so a second call to performRestore() reaches the "already restored" exception.
            registry.mRestored = true;
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already restored.");
    }

    /**
     * Writes every component's state under one key that performRestore() reads back.
     */
    public void performSave(Bundle outBundle) {
        androidx.savedstate.SavedStateRegistry registry = this.mRegistry;
        Objects.requireNonNull(registry);
        Bundle components = new Bundle();
        Bundle restoredState = registry.mRestoredState;
        if (restoredState != null) {
            // Restored entries are copied first, so a key not yet claimed by any provider survives
            // another save; a provider with the same key overwrites it.
            components.putAll(restoredState);
        }
        // This iterator also visits providers added while the loop runs, so one registered from
        // inside another provider's saveState() is still saved.
        androidx.arch.core.internal.SafeIterableMap.IteratorWithAdditions iterator = registry.mComponents.iteratorWithAdditions();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            // Each provider's bundle replaces the copied entry under its key; a null result is
            // stored as null and still replaces that entry.
            components.putBundle((String) entry.getKey(), ((androidx.savedstate.SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        // Must match the key read in performRestore(). Everything is nested under this one key, so
        // the other keys in outBundle stay untouched.
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
