/*
 * Opens the detail screen on the daily challenge's activities, starting from a tapped position.
 * Each call stores the activities from that index onward in ActivityHolder, then starts
 * FragmentDetailActivity with extras that name the daily challenge as the source.
 */
package app.dailychallenge.listeners

import app.core.state.ActivityHolder
import app.core.state.setActivities
import com.ralrorix.core.domain.model.Activity as ContentActivity
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity
import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity
import app.fragment.util.IntentFactory

class DailyChallengeOpener(
    private val activities: List<ContentActivity>,
    private val activity: DailyChallengeActivity
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // takeLast(size - index) keeps the items from index onward. For example, 5 activities and
        // index 2 keep the last 3. The index must be in 0..size, or the count is negative and
        // takeLast throws.
        ActivityHolder.setActivities(activities.takeLast(activities.size - index))
        val intent = IntentFactory.newIntent(activity, FragmentDetailActivity::class.java)
        intent.putExtra("source", "daily_challenge")
        intent.putExtra("source_title", "daily_challenge")
        // This passes the size of the whole list, not of the trimmed one.
        intent.putExtra("dailyChallengeContentSize", activities.size)
        activity.startActivity(intent)
    }
}
