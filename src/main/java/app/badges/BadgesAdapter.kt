/*
 * Shows badge rewards in a RecyclerView, one image cell for each reward. setRewards replaces the
 * backing list and refreshes the view. Each bind loads the reward's image, fully desaturates it
 * when the user has not earned it, and attaches a click listener that is given the adapter and the
 * cell's position. The items field exposes the same backing list to that listener.
 */
package app.badges

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.badges.Reward
import app.ui.binding.LayoutGenericBadgesRewardedCategoryItemBinding
import app.image.loadImageResized

class BadgesAdapter() : RecyclerView.Adapter<BadgesAdapter.BadgeViewHolder>() {
  /**
   * Holds the rewards in display order, and only setRewards changes its contents.
   */
  private val rewards = mutableListOf<Reward>()

  /** The rewards shown, in order; a badge's click listener reads its reward from here. */
  @JvmField
  val items: List<Reward> = rewards

  /**
   * Exposed as a plain Java field, and stays null until a caller assigns it.
   */
  @JvmField
  var listener: OnBadgeClickListener? = null

  override fun getItemCount(): Int = rewards.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder =
    BadgeViewHolder(
      LayoutGenericBadgesRewardedCategoryItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )

  override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
    // The listener captures the position at bind time, so it looks up the reward from the list
    // current when the cell is clicked.
    holder.itemView.setOnClickListener(BadgeTabClickListener(this, position))
    // Reads the reward at the position passed in.
    val reward = rewards[position]
    with(holder.binding) {
      badgeRewardedImage.loadImageResized(reward.image)
      // Saturation 0 turns unearned badges gray, and saturation 1 is the identity matrix, which
      // restores full color on a recycled cell that was grayed before.
      if (!reward.isUserEarned) {
        val matrix = ColorMatrix().apply {
          setSaturation(0.0f)
        }
        badgeRewardedImage.colorFilter = ColorMatrixColorFilter(matrix)
      } else {
        val matrix = ColorMatrix().apply {
          setSaturation(1.0f)
        }
        badgeRewardedImage.colorFilter = ColorMatrixColorFilter(matrix)
      }
    }
  }

  /**
   * Holds the inflated item binding so binds reach the image without a view lookup.
   */
  inner class BadgeViewHolder(val binding: LayoutGenericBadgesRewardedCategoryItemBinding) :
    RecyclerView.ViewHolder(binding.root)

  interface OnBadgeClickListener {
    fun onBadgeClick(reward: Reward)
  }

  /**
   * Clearing before adding means the adapter shows exactly the given list, and an empty list
   * empties the view.
   */
  fun setRewards(badges: List<Reward>) {
    rewards.clear()
    rewards += badges
    notifyDataSetChanged()
  }
}
