/*
 * Shows courses as cards with image, name, audience age and a colour pair taken from the course's
 * hex colour. Callers fill courses and notify the adapter. Binding and clicks both find the course
 * through the holder's current adapter position, so neither keeps an item captured from an earlier
 * bind. Recycling resets the tint view to white.
 */
package app.batch.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LiveClassPackageBinding
import com.ralrorix.core.domain.model.course.Course
import app.image.loadCourseImage
import timber.log.Timber

class CourseListAdapter(
    @JvmField
    var listener: CourseClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers read and write this directly, and the adapter does not watch it, so changes appear
     * only after a notify call.
     */
    @JvmField var courses: MutableList<Course> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder =
        CourseListViewHolder(
            LiveClassPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = courses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CourseListViewHolder)?.let {
            // Reads the holder's course property, not the position argument; when that lookup
            // gives null, the texts become null and the colours stay as they were.
            it.binding.run {
                liveClassPackageIv.loadCourseImage(it.course?.imageUrl)
                liveClassPackageIv.clipToOutline = true
                packageNameText.text = it.course?.name
                ageText.text = it.course?.audienceFromAge
                // For "#FF8800" tintColor is "#33FF8800", a 20% alpha tint of the same colour.
                it.course?.courseColor?.let { color ->
                    try {
                        // same colour with a 0x33 alpha prefix instead of the leading '#'
                        val tintColor = "#33${color.drop(1)}"
                        liveClassPackageIv.setBackgroundColor(Color.parseColor(color))
                        backgroundView.setBackgroundColor(Color.parseColor(tintColor))
                    } catch (e: Throwable) {
                        Timber.e(e, "error while parsing course color: $color")
                    }
                }
            }
        }
    }

    inner class CourseListViewHolder(val binding: LiveClassPackageBinding):
            RecyclerView.ViewHolder(binding.root) {

        /**
         * getOrNull turns an out-of-range position, such as -1 once the holder has left the
         * adapter, into null.
         */
        val course: Course? get() = courses.getOrNull(bindingAdapterPosition)

        init {
            binding.liveClasseesPackageRoot.setOnClickListener {
                // Set once per holder; the course is resolved at click time, and a null result
                // sends no click.
                course?.let { listener.onCourseClicked(it) }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? CourseListViewHolder)?.let {
            // Bind sets a colour only for a parsable courseColor, so without this reset a card
            // could keep a previous item's tint.
            it.binding.backgroundView.setBackgroundColor(Color.WHITE)
        }
    }

    interface CourseClickListener {
        fun onCourseClicked(course: Course?)
    }
}
