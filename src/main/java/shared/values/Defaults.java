package shared.values;

import java.util.Collections;
import java.util.Set;

/**
 * Default values of the SDK's configuration.
 */
public final class Defaults {
    /** The activities opted out of tracking by default: none. */
    public static final Set<Class<?>> TRACKING_DEFAULT = Collections.emptySet();

    private Defaults() {
    }
}
