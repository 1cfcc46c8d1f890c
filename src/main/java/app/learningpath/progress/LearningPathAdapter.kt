/*
 * Feeds the learning path list from learningPath, which callers assign and then notify. Position 0
 * and the last position are spacer rows, and each position between them shows
 * childActivities[position - 1]. View types are -2 for spacers, -1 for a loading row, 0 for sub
 * paths and 1 for other activities, and onCreateViewHolder builds the matching holder for each.
 * isSignedIn is read when sub path rows are bound, and listener receives sub path taps.
 */
package app.learningpath.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.animation.hideView
import app.animation.setViewHidden
import app.animation.showView
import app.image.loadThumbnail
import app.ui.binding.LottieLoaderBinding
import app.ui.binding.JourneyViewItemBinding
import app.ui.binding2.LoaderTextBinding
import app.ui.adapters.ProgressViewHolder
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.core.domain.model.SubLearningPath
import com.ralrorix.zallenor.R

class LearningPathAdapter :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var learningPath: LearningPath? = null
	var isSignedIn: Boolean = false
	var listener: LearningPathListener? = null
	
	init {
		// Stable ids come from getItemId, so rows keep their identity across notifyDataSetChanged.
		setHasStableIds(true)
	}
	
	override fun getItemCount(): Int {
		// Two extra slots hold the spacers, so three activities give 5 items. No path or a null
		// child list gives 1.
		return learningPath?.childActivities?.let { it.size + 2 } ?: run { 1 }
	}
	
	override fun getItemId(position: Int): Long {
		// Spacer and loading rows get the fixed ids -2 and -1. Activities use displayPosition, or
		// the position when no activity is found.
		return when (getItemViewType(position)) {
			-2 -> -2
			-1 -> -1
			else -> getActivityAt(position)?.displayPosition ?: position.toLong()
		}
	}
	
	override fun getItemViewType(position: Int): Int {
		// The end check comes first, so both ends stay spacers even when children exist.
		if (position == 0 || position == itemCount - 1) {
			return -2
		} else if (learningPath?.childActivities.isNullOrEmpty()) {
			return -1
		} else {
			// A sub_path child is type 0. Any other child, or a position with no child, is type 1.
			return getActivityAt(position)?.let {
				if (it.activityType == "sub_path") 0 else 1
			} ?: 1
		}
	}
	
	fun getActivityAt(position: Int): Activity? {
		return learningPath?.let {
			// Position 1 maps to index 0. Positions outside the list, such as the trailing spacer,
			// give null.
			if (it.childActivities?.isNotEmpty() == true) it.childActivities?.getOrNull(position - 1)
			else null
		} ?: run { null }
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val activity = learningPath?.childActivities?.getOrNull(position - 1)
		// Spacer positions find no child at index -1 or past the end, so they are hidden here
		// before the view type is consulted.
		if (activity == null) {
			holder.itemView.hideView()
		} else {
			when (getItemViewType(position)) {
				-2 -> holder.itemView.hideView()
				0 -> {
					holder.itemView.showView()
					// Type 0 comes only from activityType sub_path, and this cast requires such
					// children to be SubLearningPath instances.
					activity as SubLearningPath
					(holder as SubPathViewHolder).apply {
						val percentage = activity.percentageCompleted
						val shouldShowLayout = isSignedIn
						binding.thumbnailImage.loadThumbnail(activity.thumbnailMap)
						// Stars light above 0, 33 and 66 percent. At 50 percent two stars light,
						// at 67 all three, and at 0 none.
						binding.star1.setStarTint(percentage > 0)
						binding.star2.setStarTint(percentage > 33)
						binding.star3.setStarTint(percentage > 66)
						binding.lockedView.isVisible = activity.isLocked
						binding.starsView.setViewHidden(!shouldShowLayout)
						binding.cardView.setOnClickListener {
							listener?.onSubPathSelected(activity)
						}
					}
				}
				else -> {
					holder.itemView.showView()
					when (holder) {
						is ActivityViewHolder -> holder.bind(activity)
					}
				}
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			-1 -> {
				ProgressViewHolder(
					LoaderTextBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						false
					)
				).apply {
					setLabel(R.string.learning_path_loading)
					setProgressTint(R.color.grey_3)
					binding.loaderText.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_3))
				}
			}
			0 -> {
				SubPathViewHolder(
					LottieLoaderBinding.bind((LayoutInflater.from(parent.context)
						.inflate(R.layout.item_sub_path, parent, false))), listener
				)
			}
			else -> {
				// The current learningPath is handed to the holder as its activity field when the
				// holder is created.
				ActivityViewHolder(
					JourneyViewItemBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						false
					),
					listener,
					this.learningPath
				)
			}
		}
	}
	
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		if (holder is ActivityViewHolder) {
			holder.onRecycled()
		}
	}
}
