/*
 * Applies a saved or failed favourite toggle to the player screen, finding the video in the
 * adapter's sorted list by equality. On success the row, if present, gets the new flag and is
 * redrawn, and the tint follows the new flag either way. On failure the tint comes from the row's
 * flag, or shows not-favourite when the video is absent.
 */
package app.video.player

import com.ralrorix.core.domain.model.Content
import com.ralrorix.video.ui.VideoPlayerActivity

/**
 * Handles the result of a favourite toggle: when it was saved, the video's row and the favourite
 * button show the new state; when it failed, the button shows the state the list still holds.
 */
class FavoriteToggleCallback(
    private val content: Content,
    private val isFavorite: Boolean,
    private val activity: VideoPlayerActivity
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        val adapter = activity.playerAdapter
        val index = adapter.sortedList.indexOf(content)
        if (saved) {
            if (index != -1) {
                val item = adapter.sortedList.get(index)
                item.isFavorite = isFavorite
                adapter.updateContent(item)
            }
            activity.updateFavoriteTint(isFavorite)
        } else {
            activity.updateFavoriteTint(index != -1 && adapter.sortedList.get(index).isFavorite)
        }
    }
}
