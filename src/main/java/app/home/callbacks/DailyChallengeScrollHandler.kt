/*
 * Takes a daily-challenge progress value and stores it on the home adapter. It then redraws only
 * the row whose id is "daily_challenges", if the list has one.
 */
package app.home.callbacks

import com.ralrorix.zallenor.ui.home.HomeActivity

class DailyChallengeScrollHandler(
    private val activity: HomeActivity,
) : (Double) -> Unit {
    override fun invoke(it: Double) {
        val adapter = activity.homeClickListener
        adapter.progress = it
        val index = adapter.items.indexOfFirst { it.id == "daily_challenges" }
        if (index > -1) {
            adapter.notifyItemChanged(index)
        }
    }
}
