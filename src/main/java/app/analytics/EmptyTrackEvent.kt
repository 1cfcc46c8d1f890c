/*
 * Each instance leaves the bundle untouched; instances are distinct objects.
 */
package app.analytics

import android.os.Bundle

/**
 * An event with no parameters.
 */
class EmptyTrackEvent : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
    }
}
