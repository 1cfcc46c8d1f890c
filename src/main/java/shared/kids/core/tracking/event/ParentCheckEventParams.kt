/*
 * Bundle filler that writes the source name under source_name, replacing any value already there.
 */
package shared.kids.core.tracking.event

import android.os.Bundle

/**
 * The parameters of a parent check event: where in the app the check was asked for.
 */
class ParentCheckEventParams(private val sourceName: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("source_name", sourceName)
    }
}
