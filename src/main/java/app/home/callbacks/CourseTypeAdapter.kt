/*
 * Drives a RecyclerView of course rows. loadCourses replaces the adapter's list and redraws
 * everything. onCreateViewHolder inflates a row and binds its title, divider and indicator views,
 * and onBindViewHolder fills that row from one CourseType. A row's icon and tint show whether the
 * course is opened, and every row but the last shows a divider. Clicks go to a
 * CourseOpenClickListener built with the course, this adapter and the row position.
 */
package app.home.callbacks

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.animation.setViewHidden
import app.ui.binding.TextRowBinding
import com.google.android.material.textview.MaterialTextView
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.zallenor.R

class CourseTypeAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var listener: CourseTypeListener? = null
    val courseTypes = mutableListOf<CourseType>()

    override fun getItemCount() = this.courseTypes.size

    /** Shows these courses in place of the ones listed before. */
    fun loadCourses(courses: List<CourseType>) {
        // Copies the given elements into the adapter's own list, so the caller's list object is
        // not kept. The full notifyDataSetChanged follows because rows may differ anywhere.
        courseTypes.clear()
        courseTypes.addAll(courses)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is CourseTypeViewHolder) {
            return
        }
        // Reads the position argument rather than the holder's current adapter position, which
        // can be -1 during bind.
        val p = position
        val data = this.courseTypes[p]
        // False only for the last row. With 3 courses, positions 0 and 1 show a divider and
        // position 2 hides it.
        val showDivider = (p < itemCount - 1)

        holder.binding.apply {
            label.text = data.title
            val opened = data.isOpened
            // Opened and unopened courses differ in both tint colour and icon, and both are chosen
            // from the same isOpened flag.
            val color = if (opened) {
                R.color.indicator_opened
            } else {
                R.color.indicator_un_opened
            }
            val imageId = if (opened) {
                R.drawable.ic_outline_mark_email_read_24
            } else {
                R.drawable.ic_baseline_mail_outline_24
            }
            icon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(icon.context, color)
            )
            icon.setImageResource(imageId)
            divider.setViewHidden(!showDivider)

            // A new listener is set on each bind, so a recycled row never keeps the click target
            // of the course it showed before.
            holder.itemView.setOnClickListener(
                CourseOpenClickListener(data, this@CourseTypeAdapter, p)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        val rowView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_hamburger_course,
            parent, false
        )
        // Remembers which required child view was missing for the error message
        var missingId = R.id.course_title
        val title = rowView.findViewById<MaterialTextView>(R.id.course_title)
        if (title != null) {
            // Each successful lookup moves missingId on to the next view. If the title and divider
            // are found but the indicator is not, the message names R.id.indicator.
            missingId = R.id.divider
            val divider = rowView.findViewById<View>(R.id.divider)
            if (divider != null) {
                missingId = R.id.indicator
                val indicator = rowView.findViewById<AppCompatImageView>(R.id.indicator)
                if (indicator != null) {
                    val binding = TextRowBinding(
                        rowView as ConstraintLayout,
                        title,
                        divider,
                        indicator
                    )
                    return CourseTypeViewHolder(binding)
                }
            }
        }
        // Reached only when one of the three lookups returned null. The resource name of that ID
        // goes into the message.
        throw NullPointerException(
            "Missing required view with ID: " + rowView.resources.getResourceName(missingId)
        )
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the views without looking them up again.
     */
    class CourseTypeViewHolder(
        val binding: TextRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface CourseTypeListener {
        fun onCourseSelected(courseType: CourseType)
    }
}
