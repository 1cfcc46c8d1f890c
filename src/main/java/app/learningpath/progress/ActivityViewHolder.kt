/*
 * Holds one activity row of the learning path list. Once the row has been laid out, it sets the
 * thumbnail holder's margins from the row width and rounds its corners. bind sets the lock and
 * completion views, loads the thumbnail, wires the click and picks a tag image by activity type.
 * bind returns null for sub paths, before any tag is set, and Unit for every other type.
 */
package app.learningpath.progress

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import app.ui.input.DimensionUtils
import app.animation.setViewHidden
import app.image.loadImage
import app.image.loadThumbnail
import app.ui.binding.JourneyViewItemBinding
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.zallenor.R
import kotlin.math.roundToInt
import timber.log.Timber

class ActivityViewHolder(val binding: JourneyViewItemBinding, @JvmField val listener: LearningPathListener?, @JvmField val activity: Activity?) :
	RecyclerView.ViewHolder(binding.root) {
	
	private class ThumbnailSizer(private val view: View, private val holder: ActivityViewHolder): Runnable {
		override fun run() {
			// The margin is the row width divided by 58, so a 580 px wide row gives 10 px on every
			// side.
			val size = view.width * (1.0 / 58)
			(holder.binding.thumbnailHolder.layoutParams as ConstraintLayout.LayoutParams).apply {
				val margin = size.roundToInt()
				setMargins(margin, margin, margin, margin)
			}
			holder.binding.thumbnailHolder.run {
				setRadius(DimensionUtils.dpToPx(8).toFloat())
			}
		}
		
	}
	
	init {
		binding.root.run {
			// Runs once, just before the first draw, so the width read by ThumbnailSizer is the
			// measured one.
			doOnPreDraw {
				ThumbnailSizer(this, this@ActivityViewHolder).run()
			}
		}
	}
	
	fun bind(childNode: Activity): Unit? {
		Timber.d("childActivity => $childNode ; percentage: ${childNode.percentageCompleted}")
		binding.lockedView.setViewHidden(!childNode.isLocked)
		binding.lpActivityCompletionBadge.setViewHidden(!childNode.isCompleted)
		binding.run {
			thumbnailImage.loadThumbnail(childNode.thumbnailMap)
		}
		binding.thumbnailHolder.setOnClickListener(ChildNodeClickListener(this, childNode))
		// Unknown activity types fall back to the game tag. Only tracing and missing_sound switch
		// the thumbnail to FIT_CENTER.
		when(childNode.activityType) {
			"missing_sound" -> {
				binding.activityTagIv.loadImage(R.drawable.game_lp_tag)
				binding.thumbnailImage.scaleType = ImageView.ScaleType.FIT_CENTER
			}
			"tracing" -> {
				binding.activityTagIv.loadImage(R.drawable.tracing_lpp_tag)
				binding.thumbnailImage.scaleType = ImageView.ScaleType.FIT_CENTER
			}
			"sub_path" -> {
				// Sub paths keep whatever tag image the view already had and make bind return null
				// instead of Unit.
				return null
			}
			"game" -> {
				binding.activityTagIv.loadImage(R.drawable.game_lp_tag)
			}
			"content" -> {
				binding.activityTagIv.loadImage(R.drawable.video_lp_tag)
			}
			else -> {
				binding.activityTagIv.loadImage(R.drawable.game_lp_tag)
			}
		}
		return Unit
	}
	
	fun onRecycled() {
	}
	
}
