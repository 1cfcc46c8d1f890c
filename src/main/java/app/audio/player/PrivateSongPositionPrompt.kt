/*
 * Walks forward through the carousel adapter's songs from the position playback moved to, skipping
 * private entries.
 */
package app.audio.player

import com.google.android.exoplayer2.Player
import com.ralrorix.video.ui.audio.AudioPlayerActivity

/**
 * Runs when the subscription-ended modal, shown because playback moved on to a private song, is
 * dismissed: plays the first song after the new position that is not private, as the listener's
 * other prompts do; if every remaining song is private, nothing is played. The old position is
 * kept for the caller's signature only.
 */
class PrivateSongPositionPrompt(
    private val newPosition: Player.PositionInfo,
    private val activity: AudioPlayerActivity,
    private val oldPosition: Player.PositionInfo
) : () -> Unit {
    override fun invoke() {
        val songs = activity.carouselAdapter.songs
        // The search starts after the new position. With windowIndex 2, where songs 3 and 4 are
        // private and song 5 is not, the player plays song 5.
        var index = newPosition.windowIndex + 1
        // The non-null assertion throws if a list entry is null.
        while (index < songs.size() && songs.get(index)!!.isPrivate) {
            index++
        }
        // Running off the end leaves the player where it is.
        if (index < songs.size()) {
            activity.playTrack(index)
            // The track is loaded first, then playback is turned on.
            activity.player.playWhenReady = true
        }
    }
}
