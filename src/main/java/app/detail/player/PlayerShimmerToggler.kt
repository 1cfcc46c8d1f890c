/*
 * Starts or stops the loading shimmer and disables the favorite button while loading. It does
 * nothing when there is no binding.
 */
package app.detail.player

import com.ralrorix.zallenor.ui.activities.player.PlayerFragment

suspend fun PlayerFragment.toggleShimmer(loading: Boolean) {
    val shimmer = binding?.progressIndicator ?: return

    binding?.favoriteButton?.isEnabled = !loading

    if (loading) {
        shimmer.startShimmer()
    } else {
        shimmer.stopShimmer()
    }
}
