/*
 * Shows courses as cards, one per entry in the public courses list, each with a title, the course
 * type name, a colored tint and a thumbnail. Every row uses the same LearnMoreLevelCardHolder
 * whatever the viewType, and each bind sets a new click handler built from the adapter and the
 * holder. listener is a settable OnCourseClickListener slot, and courses can be swapped by
 * assigning a new list.
 */
package app.live.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PopularLiveClassBinding
import app.ui.cardholder.LearnMoreLevelCardHolder
import com.ralrorix.core.domain.model.course.Course
import app.image.loadUrl

class CourseListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnCourseClickListener {
        fun onCourseClick(course: Course)
    }

    @JvmField
    var courses: MutableList<Course> = ArrayList()
    @JvmField
    var listener: OnCourseClickListener? = null

    override fun getItemCount(): Int = courses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LearnMoreLevelCardHolder -> {
                holder.card.setOnClickListener(ItemClickListener(this, holder))
                // position is used, not bindingAdapterPosition, so the course matches the row being
                // bound.
                val course = courses[position]
                holder.binding.apply {
                    val purchaseProduct = course.purchaseProduct
                    // Only a purchase product of type "digital_recording" gives "Recorded
                    // Sessions"; any other type, or a null product, gives "Digital Worksheets".
                    val title = when (purchaseProduct?.type) {
                        "digital_recording" -> "Recorded Sessions"
                        else -> "Digital Worksheets"
                    }
                    titleText.text = title
                    subtitleText.text = course.courseTypeName
                    // courseColor must be a string Color.parseColor accepts, such as "#RRGGBB", or
                    // the call throws; the same color also tints the thumbnail background below.
                    tintView.setBackgroundColor(Color.parseColor(course.courseColor))
                    // Falls back to a single space when the product, its metadata or the course
                    // name is null.
                    levelText.text = purchaseProduct?.metadata?.courseName ?: " "
                    thumbnail.loadUrl(course.purchaseProduct?.thumbnailUrl)
                    thumbnail.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(course.courseColor))
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return LearnMoreLevelCardHolder(
            PopularLiveClassBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
