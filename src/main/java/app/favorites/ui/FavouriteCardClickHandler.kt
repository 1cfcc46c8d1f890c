package app.favorites.ui

import app.fragment.util.intentFor
import com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity
import com.ralrorix.video.ui.VideoPlayerActivity
import com.ralrorix.video.ui.audio.AudioPlayerActivity

class FavouriteCardClickHandler(private val activity: FavouriteActivity) : FavouriteCardsAdapter.OnCardClickListener {
    override fun onAudioClick() {
        // The audio card checks hasVideoFavorites; that flag alone decides whether the empty
        // message or the audio player is shown.
        if (!activity.viewModel.hasVideoFavorites) {
            activity.showEmptyFavorites("audio")
        } else {
            val intent = intentFor(activity, AudioPlayerActivity::class.java).apply {
                putExtra("is_favorite", true)
            }
            activity.startActivity(intent)
        }
    }

    override fun onVideoClick() {
        // The video card checks hasAudioFavorites; that flag alone decides whether the empty
        // message or the video player is shown.
        if (!activity.viewModel.hasAudioFavorites) {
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
