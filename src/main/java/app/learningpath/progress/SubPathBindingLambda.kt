/*
 * Binds a sub learning path to the sub progress screen. It sets the title and progress bar, hands
 * the path to the journey adapter, loads three background Lottie animations and scrolls to the
 * first uncompleted activity. The adapter is given the path and notified before the scroll target
 * is looked up in the adapter's path.
 */
package app.learningpath.progress

import app.ui.input.DimensionUtils
import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.SubLearningPath
import com.ralrorix.zallenor.ui.learningpath.SubProgressActivity
import timber.log.Timber

class SubPathBindingLambda(private val activity: SubProgressActivity) : (SubLearningPath) -> Unit {
    override fun invoke(learningPath: SubLearningPath) {
        // i is the scroll target; it stays 0, the top of the list, unless the activity is found
        // below.
        var i = 0
        Timber.e("hererer")
        this.activity.getBinding().titleText.setText(learningPath.getTitle())
        // toInt drops any fraction, so 66.7 percent shows as 66.
        this.activity.getBinding().nodeProgressBar.setProgress(learningPath.getPercentageCompleted().toInt())
        val adapter = this.activity.getJourneyAdapter()
        adapter.subLearningPath = learningPath
        adapter.notifyDataSetChanged()
        // The background images are read from the view model's current subLearningPath value, not
        // from the argument, so they follow whatever that LiveData holds now.
        val bgImage: Map<String, ResourceType>? = this.activity.getViewModel().subLearningPath.value?.getBgImage()
        // Without a background map, the three Lottie views keep what they already show.
        if (bgImage != null) {
            // The keys "upper", "lower" and "character" each feed one Lottie view; a missing key
            // passes null to loadLottieAnimation.
            val url = bgImage.get("upper")
            val top_lottie_view = this.activity.getBinding().backgroundViewTop
            this.activity.loadLottieAnimation(url, top_lottie_view)
            val lowerUrl = bgImage.get("lower")
            val bottom_lottie_view = this.activity.getBinding().backgroundViewBottom
            this.activity.loadLottieAnimation(lowerUrl, bottom_lottie_view)
            val characterUrl = bgImage.get("character")
            val character_lottie_view = this.activity.getBinding().characterViewLottie
            this.activity.loadLottieAnimation(characterUrl, character_lottie_view)
        }
        // scroll to the first activity that is not completed yet
        val nextSubActivity = learningPath.getChildActivities().firstOrNull { !it.isCompleted() }
        if (nextSubActivity != null) {
            val currentActivityId = nextSubActivity.getId()
            val adapterLearningPath = adapter.subLearningPath
            val childActivities = adapterLearningPath?.getChildActivities()
            var position = -1
            if (childActivities != null) {
                // The search runs from the end, so position is the index of the last activity in
                // the adapter's list with this id. For example, a match on the third activity
                // gives 2.
                var i2 = childActivities.lastIndex
                while (i2 >= 0) {
                    if (childActivities.get(i2).getId() == currentActivityId) {
                        position = i2
                        break
                    }
                    i2--
                }
            }
            DimensionUtils.dlog(position, "position is : ")
            val recycler_journey = this.activity.getBinding().journeyList
            if (position != -1) {
                i = position
            }
            // The index is used as given; the leading padding row makes the matching activity's
            // row one higher.
            recycler_journey.scrollToPosition(i)
        }
    }
}
