/*
 * One shared instance that writes nothing into the bundle.
 */
package app.analytics

import android.os.Bundle

/**
 * An event with no parameters.
 */
object BlankTrackEvent : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
    }
}
