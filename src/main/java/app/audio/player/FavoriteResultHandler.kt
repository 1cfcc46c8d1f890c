/*
 * Works as a function value given the save outcome. It finds the song in the activity's song list
 * adapter by equality and changes its row only on success.
 */
package app.audio.player

import com.ralrorix.core.domain.model.Song
import com.ralrorix.video.ui.audio.AudioPlayerActivity

/**
 * Handles the result of a song's favourite toggle: when it was saved, the song's row and the
 * favourite button show the new state; when it failed, the button shows the state the list still
 * holds.
 */
class FavoriteResultHandler(
    private val song: Song,
    private val isFavorite: Boolean,
    private val activity: AudioPlayerActivity
) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        val adapter = activity.getSongListAdapter()
        // indexOf relies on Song equality, and returns -1 when the song has left the list.
        val index = adapter.songs.indexOf(song)
        if (saved) {
            // A song no longer listed still has its button tinted to the new state.
            if (index != -1) {
                val item = adapter.songs.get(index)
                item.isFavorite = isFavorite
                // The item is changed in place, then handed to the adapter to redraw.
                adapter.updateSong(item)
            }
            activity.setFavoriteTint(isFavorite)
        } else {
            // On failure, an unlisted song shows as not favourite.
            activity.setFavoriteTint(index != -1 && adapter.songs.get(index).isFavorite)
        }
    }
}
