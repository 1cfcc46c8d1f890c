/*
 * Applies each emitted loading flag to the activity's views: while loading, swipe-to-refresh is
 * disabled and the shimmer runs; once loading ends, refresh is enabled again and the shimmer
 * stops.
 */
package app.video.player

import com.ralrorix.video.ui.VideoPlayerActivity

class LoadingStateCollector(private val activity: VideoPlayerActivity) : suspend (Boolean) -> Unit {

   override suspend fun invoke(value: Boolean) {
      val loading = value

      val shimmerLayout = activity.viewBinding.shimmerLayout // ShimmerFrameLayout

      activity.viewBinding.swipeRefresh.isEnabled = !loading

      if (loading)  shimmerLayout.startShimmer()
      else  shimmerLayout.stopShimmer()
   }
}
