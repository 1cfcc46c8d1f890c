package app.favorites.ui

import app.fragment.util.intentFor
import com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity
import com.ralrorix.video.ui.VideoPlayerActivity
import com.ralrorix.video.ui.audio.AudioPlayerActivity

class FavouriteCardClickHandler(private val activity: FavouriteActivity) : FavouriteCardsAdapter.OnCardClickListener {
    override fun onAudioClick() {
        // Without favourite songs the empty message is shown, else the audio player.
        if (!activity.viewModel.hasAudioFavorites) {
            activity.showEmptyFavorites("audio")
        } else {
            val intent = intentFor(activity, AudioPlayerActivity::class.java).apply {
                putExtra("is_favorite", true)
            }
            activity.startActivity(intent)
        }
    }

    override fun onVideoClick() {
        // Without favourite videos the empty message is shown, else the video player.
        if (!activity.viewModel.hasVideoFavorites) {
            activity.showEmptyFavorites(
                "video"
            )
        } else {

            val intent = intentFor(activity, VideoPlayerActivity::class.java).apply {
                putExtra("is_favorite", true)
            }

            activity.startActivity(intent)
        }

    }
}
