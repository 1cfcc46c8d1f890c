/*
 * Non-instantiable holder. Collections.emptySet is immutable, so adding to TRACKING_DEFAULT
 * throws.
 */
package shared.values;

import java.util.Collections;
import java.util.Set;

/** Default values of the SDK configuration. */
public final class Defaults {
    /** Activities whose screens are not tracked unless the app names some: none. */
    public static final Set<Class<?>> TRACKING_DEFAULT = Collections.emptySet();

    private Defaults() {
    }
}
