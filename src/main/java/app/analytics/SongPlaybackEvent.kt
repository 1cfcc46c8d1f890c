/*
 * Records song playback in a Bundle: the song's id, title and display position, the category name,
 * id and position, and the playback figures skipped percentage, total duration and completion
 * percentage, plus the source. It uses the same content keys as content views, so both kinds of
 * event share field names.
 */
package app.analytics

import android.os.Bundle
import com.ralrorix.core.domain.model.Song

class SongPlaybackEvent(
    private val song: Song?,
    private val category: String,
    private val categoryId: String,
    private val categoryPosition: Int,
    private val skippedPercentage: Int,
    private val totalDuration: Long,
    private val percentageCompleted: Int,
    private val source: String
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // With a null song, the id and name are written as null.
        bundle.putString("contentId", song?.id)
        bundle.putString("contentName", song?.title)
        bundle.putString("contentCategory", category)
        bundle.putString("contentCategoryId", categoryId)
        bundle.putInt("contentCategoryPosition", categoryPosition)
        bundle.putInt("skippedPercentage", skippedPercentage)
        // The position falls back to 0 when the song is null.
        bundle.putLong(
            "contentPosition",
            song?.displayPosition ?: 0
        )
        bundle.putLong("totalDuration", totalDuration)
        bundle.putInt("percentageCompleted", percentageCompleted)
        bundle.putString("source", source)
    }
}
