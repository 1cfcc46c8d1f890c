/*
 * Shows pending rewards in the badges-earned dialog unless the star modal is visible.
 */
package app.video.player

import app.animation.showBadgesEarnedDialog
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.video.ui.VideoPlayerActivity

class ContentListDisplayer(private val activity: VideoPlayerActivity) : (MutableList<RewardsEarned>?)-> Unit {
    override fun invoke(contentList: MutableList<RewardsEarned>?) {
        contentList?.apply {
            if(this.isNotEmpty() && !activity.starEarnedModal.value.isVisible) {
                activity.showBadgesEarnedDialog(this)
                // Emptying the list keeps a later call from showing the same rewards again.
                clear()
            }

        }
    }
}
