/*
 * Writes the name; a null name still adds the "pathName" key.
 */
package app.analytics

import android.os.Bundle

/**
 * A learning path completed; a path not loaded yet gives a null name.
 */
class TrackPathEvent(private val pathName: String?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("pathName", pathName)
    }
}
