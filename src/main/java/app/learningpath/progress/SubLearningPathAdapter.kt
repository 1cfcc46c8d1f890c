/*
 * Shows a sub learning path's activities as a list with an empty padding row at each end, or a
 * loading row while there are no activities. Callers set subLearningPath and listener, then notify
 * the adapter. View types, ids and bound rows are all worked out from subLearningPath on every
 * call. Non-loader rows are created as ActivityViewHolders, which receive the listener and path
 * current at creation time.
 */
package app.learningpath.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.animation.hideView
import app.animation.showView
import app.ui.adapters.ProgressViewHolder
import app.ui.binding.JourneyViewItemBinding
import app.ui.binding2.LoaderTextBinding
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.SubLearningPath
import com.ralrorix.zallenor.R

class SubLearningPathAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: LearningPathListener? = null
    var subLearningPath: SubLearningPath? = null

    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged; the ids come from
        // getItemId.
        setHasStableIds(true)
    }

    public override fun getItemCount(): Int {
        val childActivities = subLearningPath?.childActivities
        // For example, 5 activities give 7 rows: padding, 5 activities, padding. A null list gives
        // one loader row. An empty list gives 2 rows, and both are loader rows because
        // getItemViewType returns -1 whenever the list is empty.
        return if (childActivities != null) 2 + childActivities.size else 1
    }

    public override fun getItemId(i: Int): Long {
        // For example, with 5 activities, row 3 takes the displayPosition of activity index 2.
        val itemViewType = getItemViewType(i)
        // Loader rows get fixed id -1, the leading padding row -2 and the trailing one -3; activity
        // rows use getDisplayPosition of the child at index i - 1, or 0 when absent.
        return if (itemViewType != -2) if (itemViewType != -1) (subLearningPath?.childActivities?.getOrNull(i - 1)
            ?.displayPosition?.toLong() ?: 0L) else -1L else if (i == 0) -2L else -3L
    }

    // -1: loader while there are no activities, -2: empty item at either end
    public override fun getItemViewType(i: Int): Int {
        val childActivities = subLearningPath?.childActivities
        // This check runs first, so the padding logic below is reached only when there is at least
        // one activity.
        if (childActivities == null || childActivities.isEmpty()) {
            return -1
        }
        // The first and last rows are padding, for example indices 0 and 6 out of 7 rows; the rows
        // between are activities of type 1.
        return if (i == 0 || i >= getItemCount() - 1) -2 else 1
    }

    public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (getItemViewType(i) == -2) {
            // Padding rows are hidden and bound to no data.
            viewHolder.itemView.hideView()
            return
        }
        viewHolder.itemView.showView()
        val subLearningPath2 = subLearningPath
        // Row i shows activity i - 1 because row 0 is padding. Loader rows find no activity here
        // and return without binding.
        val activity: Activity? = subLearningPath2?.childActivities?.getOrNull(i - 1)
        if (activity == null || viewHolder !is ActivityViewHolder) {
            return
        }
        viewHolder.bind(activity)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type except -1 uses the journey item layout, so padding rows are also
        // ActivityViewHolders, kept hidden by onBindViewHolder.
        if (viewType != -1) {
            val journeyView = JourneyViewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The holder receives the listener and path as they are now, so later reassignment of
            // these fields does not reach holders already created.
            return ActivityViewHolder(
                journeyView,
                listener,
                subLearningPath
            )
        }
        val binding =
            LoaderTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The loader row shows the loading label with grey progress tint and grey text.
        val progressViewHolder = ProgressViewHolder(binding)
        progressViewHolder.setLabel(R.string.learning_path_loading)
        progressViewHolder.setProgressTint(R.color.grey_3)
        val view = progressViewHolder.binding.root
        val context = view.context
        progressViewHolder.binding.loaderText.setTextColor(ContextCompat.getColor(context, R.color.grey_3))
        return progressViewHolder
    }

    /**
     * The method does nothing for any holder type.
     */
    public override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ActivityViewHolder) {
            return
        }
    }
}
