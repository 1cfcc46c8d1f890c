package u.z;

import u.r.q;

/**
 * An owner must expose both a lifecycle, through q, and the registry that b saves and restores.
 */
public interface c extends q {
    a getSavedStateRegistry();
}
