/*
 * Applies each loaded learning path to the progress screen: title, progress bar, background
 * colour, list adapter and the three background animations. When the screen was opened with both a
 * sub path id and a content id, it then continues in one of two ways. For locked content it shows
 * the subscription modal. Otherwise it moves that content to the front of the shared activity list
 * and opens the detail screen for a result.
 */
package app.learningpath.progress

import android.graphics.Color
import app.fragment.util.IntentFactory
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity
import app.core.state.ActivityHolder
import app.core.state.setActivities
import timber.log.Timber

class LearningPathObserver(private val activity: ProgressActivity): Function1<LearningPath, Unit> {
	override fun invoke(path: LearningPath) {
		activity.viewBinding.title.text = activity.intent.getStringExtra("learning_path_title") ?: "Learning Path"
		activity.viewBinding.nodeProgressBar.progress = path.percentageCompleted.toInt()
		// A blank or missing hex code gives 0, a fully transparent background. Color.parseColor
		// throws on a code it cannot parse.
		val color = if (!path.metadata.bgImageHexCode.isNullOrBlank()) Color.parseColor(path.metadata.bgImageHexCode) else 0
		activity.viewBinding.root.setBackgroundColor(color)
		activity.journeyAdapter.run {
			this.learningPath = path
			// Refreshes the whole list, because the item count and every row can change with a new
			// path.
			notifyDataSetChanged()
			
		}
		// Kept on the activity so that the detail intent below can forward the same animation
		// keys.
		activity.resourceTypeMap = path.bgImage
		// let runs even when the key is missing, so in that case playResourceAnimation receives
		// null.
		activity.resourceTypeMap?.get("upper").let { type ->
			activity.playResourceAnimation(type, activity.viewBinding.backgroundViewTop)
		}
		activity.resourceTypeMap?.get("lower").let { type ->
			activity.playResourceAnimation(type, activity.viewBinding.backgroundViewBottom)
		}
		activity.resourceTypeMap?.get("character").let { type ->
			activity.playResourceAnimation(type, activity.viewBinding.characterViewLottie)
		}
		Timber.d("ProgressActivityDebug: in observe of LearnngPathLD")
		if (activity.subPathId != null && activity.contentId != null) {
			// A locked one (private, where the pay wall applies) shows the subscription modal, as its row does.
			if (path.childActivities.firstOrNull { it.id == activity.contentId }?.isLocked == true) {
				activity.showSubscriptionModal(path.title.orEmpty())
				return
			}
			ActivityHolder.run {
				// Move the requested content to the front before opening it
				val childActivitiesList = path.childActivities.toMutableList()
				// For children A, B and C with contentId C, the list handed to setActivities is C,
				// A, B.
				val topActivity = childActivitiesList.firstOrNull { it.id == activity.contentId }
				val index = childActivitiesList.indexOfFirst { it.id == activity.contentId }
				// If contentId is not in the list, index is -1 and nothing is opened.
				if (index == -1) return@run
				childActivitiesList.removeAt(index)
				// topActivity is non-null here because index was found with the same predicate.
				childActivitiesList.add(0, topActivity!!)
				setActivities(childActivitiesList)
				selectedActivity = path
				val intent = IntentFactory.createIntent(activity, FragmentDetailActivity::class.java).apply {
					activity.resourceTypeMap?.apply {
						// Extras are added only when the path has background images; otherwise the
						// intent carries no extras.
						if (!this.isNullOrEmpty()) {
							putExtra("upper", this["upper"])
							putExtra("lower", this["lower"])
							putExtra("character", this["character"])
							putExtra("source", "learning_path_challenge")
							putExtra("source_title", path.title)
							putExtra("move_back_to", "insights")
						}
					}
				}
				// Request code 898 identifies this launch when its result comes back.
				activity.startActivityForResult(intent, 898)
			}
		}
	}
	
}
