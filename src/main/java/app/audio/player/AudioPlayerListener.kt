/*
 * Keeps the audio player screen in step with ExoPlayer events, holding no state of its own and
 * acting only through the activity's player, views, adapter and modals. When playback becomes
 * ready it refreshes the duration, title and favourite icon, and if the current song is private
 * while the adapter's lock is on, it shows the subscription-ended modal, whose callback jumps to
 * the next non-private song. Buffering shows the progress bar. At the end of a song, or on a
 * discontinuity with reason 0, it records the listen and chains the reward modals before playback
 * resumes. Media item transitions move the carousel's selection.
 */
package app.audio.player

import android.view.View
import com.ralrorix.core.domain.model.Song
import com.ralrorix.video.ui.audio.AudioPlayerActivity
import com.google.android.exoplayer2.Player

class AudioPlayerListener(private val activity: AudioPlayerActivity) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // 3: ready
        if (playbackState == 3) {
            activity.updateSongDuration()
            activity.songTitleView.text = activity.player.currentMediaItem?.mediaMetadata?.title
            val song = activity.currentSong
            if (song != null) {
                // The favourite flag comes from the adapter's entry for this song, which
                // SortedList finds by displayPosition and id, and not from currentSong itself.
                val content = activity.carouselAdapter.songs.get(activity.carouselAdapter.songs.indexOf(song))
                activity.updateFavoriteIcon(content!!.isFavorite)
                //if the song is private and the user does not have a subscription, show subscription ended modal and skip the song
                if (song.isPrivate && activity.carouselAdapter.showPrivateLock) {
                    activity.showSubscriptionEndedModal {
                        // Window indices are read as positions in the adapter's sorted list. For
                        // example, at index 2 with songs 3 and 4 private and song 5 public, song 5
                        // plays; if every later song is private, nothing is started.
                        var index = activity.player.currentWindowIndex + 1
                        while (index < activity.carouselAdapter.songs.size() && activity.carouselAdapter.songs.get(index)!!.isPrivate) {
                            index++
                        }
                        if (index < activity.carouselAdapter.songs.size()) {
                            activity.playTrack(index)
                            activity.player.playWhenReady = true
                        }
                    }
                }
            }
        }
        // The progress bar is only shown while buffering (2)
        val state = if (playbackState == 2) View.VISIBLE else View.GONE
        // The progress bar is held in a nullable holder; while it holds nothing, the visibility
        // change is dropped.
        if(activity.progressBar.value!=null){
            activity.progressBar.value!!.visibility = state
        }

        // 4: ended
        if (playbackState == 4 && activity.player.duration > 0 && activity.player.duration <= activity.player.currentPosition) {
            val currentSong = activity.currentSong
            activity.saveWatchedContent(currentSong, currentSong?.duration?:0)
            activity.trackListened(currentSong, currentSong?.duration?:0)
            activity.sendSongListenedEvent(currentSong?.id ?: "", 100, activity.currentSong?.duration?.toFloat())
            // The rewards step runs only from inside the first modal's callback, and playback
            // resumes only from inside the rewards callback, so the two always run in that order.
            activity.showMiroRixModal {
                activity.showRewardsThenAdvance {
                    activity.player.playWhenReady = true
                }
            }
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // Only discontinuities with reason 0 are handled; seeks and every other reason fall
        // through untouched.
        if (reason == 0) {
            activity.updateSongDuration()
            // The song that just finished is the previous item of the playlist
            val song = if (activity.player.currentWindowIndex > 0) {
                // The finished song is read back from the previous item's tag; a missing item or a
                // tag that isn't a Song yields null, and the 0 duration fallback is recorded.
                activity.player.getMediaItemAt(activity.player.currentWindowIndex - 1)?.playbackProperties?.tag as? Song
            } else {
                activity.currentSong
            }
            activity.trackListened(song, song?.duration?:0)
            activity.saveWatchedContent(song,song?.duration?:0)
            activity.sendSongListenedEvent(song?.id ?: "", 100, activity.currentSong?.duration?.toFloat())
            activity.showMiroRixModal {
                activity.showRewardsThenAdvance {
                    val currentSong = activity.currentSong
                    // Without a current song, the player restarts at the window it just left
                    // (oldPosition).
                    if (currentSong == null) {
                        activity.playTrack(oldPosition.windowIndex)
                        activity.player.playWhenReady = true
                    } else {
                        if (currentSong.isPrivate && activity.carouselAdapter.showPrivateLock) {
                            // The new song is locked, so the prompt receives both positions
                            // instead of playback resuming.
                            activity.showSubscriptionEndedModal(PrivateSongPositionPrompt(newPosition,activity,oldPosition))
                        } else {
                            activity.player.playWhenReady = true
                        }
                    }
                }
            }
            // This runs straight away for the new current song, before any of the modals above
            // have closed.
            activity.startPlaybackTracking(activity.currentSong)
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        // This check runs on every batch of player events, so the modal is held back only while
        // the star-earned modal is added or visible, or after the activity is destroyed.
        activity.currentSong?.let { song ->
            if (song.isPrivate &&
                activity.carouselAdapter.showPrivateLock &&
                !activity.isDestroyed &&
                !activity.starEarnedModal.isAdded &&
                !activity.starEarnedModal.isVisible) {
                activity.showSubscriptionEndedModal {
                    var index = activity.player.currentWindowIndex + 1
                    while (index < activity.carouselAdapter.songs.size() && activity.carouselAdapter.songs.get(index)!!.isPrivate) {
                        index++
                    }
                    if (index < activity.carouselAdapter.songs.size()) {
                        activity.playTrack(index)
                        activity.player.playWhenReady = true
                    }
                }
            }
        }
    }

    override fun onMediaItemTransition(mediaItem: com.google.android.exoplayer2.MediaItem?, reason: Int) {
        // The media id becomes the adapter's selected id, and a full rebind moves the highlight; a
        // null item or id leaves the selection unchanged.
        mediaItem?.mediaId?.let { mediaId ->
            activity.carouselAdapter.apply {
                currentSongId = mediaId
                notifyDataSetChanged()
            }
        }
    }
}
