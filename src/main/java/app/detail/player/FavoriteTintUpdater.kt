/*
 * Tints the fragment's favorite button with either the active or the inactive favorite colour, and
 * treats a null favorite as inactive.
 */
package app.detail.player

import android.content.res.ColorStateList
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.activities.player.PlayerFragment

suspend fun updateFavoriteTint(fragment: PlayerFragment, favorite: Boolean?) {
    val isFavorite = favorite ?: false

    val colorRes = if (isFavorite) {
        R.color.favorite_active_tint
    } else {
        R.color.favorite_inactive_tint
    }

    // Returns without tinting when the fragment has no binding.
    val favoriteButton = fragment.binding?.favoriteButton ?: return
    val context = favoriteButton.context

    // valueOf applies the single colour to every state of the button.
    favoriteButton.backgroundTintList =
        ColorStateList.valueOf(
            androidx.core.content.ContextCompat.getColor(
                context,
                colorRes
            )
        )
}
