package u.z;

import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry$1;

import java.util.Map;
import java.util.Objects;

import u.r.k;

/**
 * Pairs a saved-state owner with its registry; the registry is created here and lives as long as
 * this object.
 */
public final class b {
    public final c a;
    public final a b_4;

    public b(c owner) {
        this.a = owner;
        this.b_4 = new a();
    }

    /**
     * Must run while the owner's lifecycle is still INITIALIZED, and only once per registry;
     * either rule broken throws IllegalStateException.
     */
    public void a(Bundle savedState) {
        k lifecycle = this.a.getLifecycle();
        if (lifecycle.b() != k.b.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // The Recreator observer is attached before restoring, so it is registered even if the
        // restore below throws.
        lifecycle.a(new Recreator(this.a));
        a registry = this.b_4;
        if (!registry.c) {
            if (savedState != null) {
                // A null savedState leaves any earlier restored bundle untouched; only the bundle
                // under this fixed key is taken.
                registry.b = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
            lifecycle.a(new SavedStateRegistry$1(registry));
            // Set last, so a second call to a() reaches the "already restored" exception.
            registry.c = true;
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already restored.");
    }

    /**
     * Writes every component's state under one key that a() reads back.
     */
    public void b(Bundle outBundle) {
        a registry = this.b_4;
        Objects.requireNonNull(registry);
        Bundle components = new Bundle();
        Bundle restoredState = registry.b;
        if (restoredState != null) {
            // Restored entries are copied first, so a key not yet claimed by any provider survives
            // another save; a provider with the same key overwrites it.
            components.putAll(restoredState);
        }
        u.c.a.b.b.d iterator = registry.a_4.d();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((a.b) entry.getValue()).a());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
