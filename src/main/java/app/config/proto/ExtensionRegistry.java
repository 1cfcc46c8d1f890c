/*
 * Keeps extensions in a map keyed by ExtensionKey. getInstance lazily settles the process-wide
 * instance on the shared EMPTY registry, whose map is immutable.
 */
package app.config.proto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {

    public static volatile ExtensionRegistry globalInstance;
    public static volatile ExtensionRegistry emptyInstance;
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    
    public final Map<ExtensionKey, ExtensionEntry<?, ?>> extensionsByKey;
    
    public ExtensionRegistry() {
        this.extensionsByKey = new HashMap();
    }

    /**
     * Double-checked locking. The volatile read is the fast path. Rechecking under the class lock
     * means only one value is published, and later calls return it without locking.
     */
    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry != null) {
            return extensionRegistry;
        }
        synchronized (ExtensionRegistry.class) {
            extensionRegistry = globalInstance;
            if (extensionRegistry == null) {
                extensionRegistry = EMPTY;
                globalInstance = extensionRegistry;
            }
        }
        return extensionRegistry;
    }
    
    /**
     * Whatever the flag, this constructor installs an immutable empty map, so putting into it
     * throws UnsupportedOperationException.
     */
    public ExtensionRegistry(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }
}
