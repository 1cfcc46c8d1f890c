/*
 * Logs a video name together with whether it was selected or deselected.
 */
package app.analytics

import android.os.Bundle

class VideoSelectionEvent(
    private val videoName: String,
    private val selected: Boolean
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("video_name", videoName)
        // Uses the same key and values as song selection, so both events report status in one
        // form.
        bundle.putString(
            "selection_status",
            if (selected) "selected" else "deselected"
        )
    }
}
