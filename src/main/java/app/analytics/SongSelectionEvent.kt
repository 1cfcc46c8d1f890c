/*
 * Logs a song name together with whether it was selected or deselected.
 */
package app.analytics

import android.os.Bundle

class SongSelectionEvent(
    private val songName: String,
    private val selected: Boolean
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("song_name", songName)
        // Turns the flag into a readable string: true gives "selected" and false gives
        // "deselected".
        bundle.putString(
            "selection_status",
            if (selected) "selected" else "deselected"
        )
    }
}
