/*
 * Shows course packages as cards built from (Course, Session) pairs, reading only the Course half:
 * its image, course type name, product course name and colour. Each bind reads items by the
 * position argument and sets a fresh click listener that captures that pair's course. Callers set
 * items and notify the adapter. Recycling resets the tint view to white.
 */
package app.batch.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LiveClassPackageBinding
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.Course
import app.image.loadCourseImage
import timber.log.Timber

class CoursePackageAdapter(
    @JvmField
    var listener: CoursePackageClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced or edited by callers; the adapter does not watch it for changes.
     */
    var items: MutableList<Pair<Course, Session>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CoursePackageViewHolder(
            LiveClassPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CoursePackageViewHolder)?.let {
            it.binding.run {
                // Indexing by the position argument throws if it falls outside items.
                val data = items[position]
                // Replaced on every bind, so a recycled card reports the course it now shows
                // rather than an earlier one.
                it.rootCard.setOnClickListener {
                    listener.onCourseClicked(data.first)
                }
                val packageDetails = data.first
                liveClassPackageIv.loadCourseImage(packageDetails.imageUrl)
                liveClassPackageIv.clipToOutline = true
                packageNameText.text = packageDetails.courseTypeName
                // Falls back to a single space when the product, its metadata or the course name
                // is null.
                ageText.text = packageDetails.purchaseProduct?.metadata?.courseName ?: " "
                packageDetails.courseColor?.let { color ->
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

    inner class CoursePackageViewHolder(val binding: LiveClassPackageBinding):
            RecyclerView.ViewHolder(binding.root) {
        val rootCard = binding.liveClasseesPackageRoot
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? CoursePackageViewHolder)?.let {
            // The tint is applied only for a parsable courseColor, so this reset keeps a prior
            // item's tint from carrying over.
            it.binding.backgroundView.setBackgroundColor(Color.WHITE)
        }
    }

    interface CoursePackageClickListener {
        fun onCourseClicked(course: Course?)
    }
}
