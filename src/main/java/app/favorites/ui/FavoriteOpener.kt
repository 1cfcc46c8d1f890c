/*
 * Handles a tap on a favorite by starting VideoPlayerActivity from the fragment. The intent
 * carries "is_favorite" set to true and the tapped content's id under "favorite_id".
 */
package app.favorites.ui

import com.ralrorix.core.domain.model.Content
import com.ralrorix.zallenor.ui.home.favorite.FavoritesFragment
import com.ralrorix.video.ui.VideoPlayerActivity
import app.fragment.util.intentFor

class FavoriteOpener(private val fragment: FavoritesFragment) : FavoritesAdapter.OnFavoriteClickListener {
    override fun onItemClick(favorite: Content) {
        val intent = intentFor(fragment, VideoPlayerActivity::class.java)
        intent.putExtra("is_favorite", true)
        intent.putExtra("favorite_id", favorite.id)
        fragment.startActivity(intent)
    }
}
