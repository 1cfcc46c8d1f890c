/*
 * Lists earned rewards as badge images in a row that splits the container width evenly among them.
 * applyUpdate replaces the whole list and redraws, and each bind sizes its item from the current
 * count.
 */
package app.modal.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.LottieRelativeBinding
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.zallenor.R
import app.image.loadImageResized

internal class RewardsAdapter(private val containerWidth: Double) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val rewards: MutableList<RewardsEarned> = ArrayList()

    override fun getItemCount(): Int {
        return rewards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_generic_badge_earned_item, parent, false)
        val binding = LottieRelativeBinding.bind(itemView)
        return RewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RewardViewHolder
        val rewardEarned = rewards[position]
        // Uses double division, then truncates: a 1000.0 width with 3 rewards gives 333 for each
        // item. Binding happens only when the list is not empty, so the count is never zero here.
        val itemWidth = (containerWidth / rewards.size).toInt()
        with(viewHolder.binding) {
            badgeEarnedImage.loadImageResized(rewardEarned.thumbnailUrl)
            relativeContainer.layoutParams.width = itemWidth
        }
    }

    /** Shows these rewards in place of the ones listed before. */
    fun applyUpdate(newRewards: List<RewardsEarned>) {
        rewards.clear()
        rewards.addAll(newRewards)
        // Every row is rebound because every row's width depends on the new count.
        notifyDataSetChanged()
    }
}
