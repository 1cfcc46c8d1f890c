/*
 * Caches one value per key behind a single lock. create runs while the lock is held, so concurrent
 * gets create each key only once, and other callers wait in the meantime.
 */
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;
import java.util.Map;

/** Makes one value per key with {@link #create} on first {@link #get}, and keeps it. */
public abstract class LazyInstanceMap<K, V> {
    private final Map<K, V> instances = new HashMap<>();

    protected abstract V create(K key);

    public V get(K key) {
        synchronized (instances) {
            V value = instances.get(key);
            // A null from create is stored but still reads as missing, so create runs again on the
            // next get.
            if (value == null) {
                value = create(key);
                instances.put(key, value);
            }
            return value;
        }
    }
}
