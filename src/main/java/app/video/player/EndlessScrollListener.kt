/*
 * Scroll-end listener for the video list that reports loading from the activity's view model and
 * always answers that no more pages remain; loadNextPage itself only logs the view model's next
 * token and requests nothing.
 */
package app.video.player

import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.util.ScrollEndListener
import com.ralrorix.video.ui.VideoPlayerActivity
import timber.log.Timber

class EndlessScrollListener(
   private val activity: VideoPlayerActivity,
   manager: LinearLayoutManager
) : ScrollEndListener(manager) {


   override fun hasMorePages(): Boolean {
      return false
   }

   override fun isLoading(): Boolean {
      return   activity.viewModel.loading
   }

   override fun loadNextPage() {
      val token = activity.viewModel.nextToken

      Timber.d("onLoadMore() Token: $token ::: false")
   }
}
