/*
 * Shows the activity's circular progress bar while loading and sets it to GONE otherwise.
 */
package app.video.player

import android.view.View
import android.widget.ProgressBar
import com.ralrorix.video.ui.VideoPlayerActivity

class LoadingProgressCollector(private val activity: VideoPlayerActivity)  {
    suspend fun collect(isLoading: Boolean) {
        val visibility = if (isLoading) View.VISIBLE else View.GONE
        // Skipped while the bar is null.
        activity.progressCircular.value?.visibility = visibility
    }
}
