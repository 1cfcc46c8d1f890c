/*
 * Reacts to badge category tab changes by updating the activity's state and view. Each selection
 * records the chosen category, resets the progress bar, scrolls the list to the top, then filters
 * the user's rewards to that category, sorts them by display position and hands them to the
 * adapter.
 */
package app.badges

import com.google.android.material.tabs.TabLayout
import com.ralrorix.core.domain.model.badges.BadgeCategory
import com.ralrorix.core.domain.model.badges.Reward
import com.ralrorix.zallenor.ui.badges.BadgesActivity

class BadgeTabListener(
  private val activity: BadgesActivity,
  private val categories: List<BadgeCategory>
) : TabLayout.OnTabSelectedListener {
  override fun onTabSelected(tab: TabLayout.Tab?) {
    // Tab positions index straight into categories, so the list must follow the tab order exactly.
    activity.selectedCategory = categories[tab?.position!!].value
    // Resets the earned-progress bar to zero whenever a new category is shown.
    activity.viewBinding.badgesEarnedProgressHorizontal.setPercentage(0.0)
    activity.viewBinding.badgesRewardsRecyclerView.scrollToPosition(0)
    // Rewards from other categories are dropped, then the rest are sorted ascending, so display
    // positions 3, 1 and 2 appear as 1, 2 and 3.
    activity.userRewards.filter { it.category == categories[tab?.position!!].value }
      .sortedWith(TabRewardComparator()).also { rewards ->
        with(activity.rewardsAdapter) {
          setRewards(rewards)
          notifyDataSetChanged()
        }
      }
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {}
  override fun onTabReselected(tab: TabLayout.Tab?) {}
  /**
   * Orders rewards by ascending displayPosition for the tab's list.
   */
  class TabRewardComparator : Comparator<Reward> {
    override fun compare(first: Reward, second: Reward): Int =
      compareValues(first.displayPosition, second.displayPosition)
  }
}
