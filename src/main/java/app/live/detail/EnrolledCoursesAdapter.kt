/*
 * Shows (course, optional session) pairs as three kinds of card, chosen per row by getItemViewType
 * and created by onCreateViewHolder. onBindViewHolder fills each card from its pair and sends taps
 * to the listener: info taps for plain courses, course taps for promotional ones and session taps
 * for courses with a session. Session cards also show a session count, a start–end time badge, an
 * ATTEND or UPCOMING label and a Today or day-month footer.
 */
package app.live.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.zallenor.R

import app.fragment.util.DateParser
import app.fragment.util.MonthNames
import app.ui.cardholder.CardHolder
import app.ui.cardholder.CheckOutCardHolder
import app.ui.cardholder.LearnMoreCardHolder
import app.ui.binding.ItemCardBinding
import app.ui.binding.PopularLiveClassBinding
import app.util.formatDate as reformatDate

import timber.log.Timber

import java.util.Calendar

class EnrolledCoursesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CourseClickListener {
        fun onCourseClick(course: Course)
        fun onSessionClick(course: Course, session: Session)
        fun onCourseInfoClick(course: Course)
    }

    /**
     * Rows as (course, session) pairs. The adapter has no setter or notify call of its own, so
     * code that edits this list must notify the adapter itself.
     */
    @JvmField
    val items = mutableListOf<Pair<Course, Session?>>()
    /**
     * Receives card taps; while it is null, taps do nothing.
     */
    @JvmField
    var listener: CourseClickListener? = null

    override fun getItemCount(): Int = items.size

    // 0: promotional course, 1: course with a session, 2: any other course
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The session is tested first, so a promotional course that has a session still gets a
        // session card (type 1).
        return when {
            item.second != null ->  1
            item.first.isPromotional -> 0
            else -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ItemCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { binding -> CardHolder(binding) }

            // Types 0 and 2 share the PopularLiveClassBinding layout; only the holder class
            // differs.
            0 -> PopularLiveClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { binding -> CheckOutCardHolder(binding) }

            2 -> PopularLiveClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { binding -> LearnMoreCardHolder(binding) }

            else -> {
                // Reached only for a type that getItemViewType never returns.
                throw IllegalArgumentException("Unknown viewType!")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The type is computed again from position, so each cast below matches the holder made for
        // that row as long as items has not changed since then.
        when (getItemViewType(position)) {
            2 -> {
                with(holder as LearnMoreCardHolder) {
                    // The item is read from the position parameter.
                    val item = items[position]
                    card.setOnClickListener {
                        listener?.onCourseInfoClick(item.first)
                    }
                    binding.apply {
                        titleText.text = item.first.courseTypeName
                        // courseColor must be a string that Color.parseColor accepts; it tints the
                        // overlay here and the thumbnail below.
                        tintView.setBackgroundColor(Color.parseColor(item.first.courseColor))
                        // Falls back to a single space when the purchase product, its metadata or
                        // the course name is missing.
                        subtitleText.text = item.first.purchaseProduct?.metadata?.courseName ?: " "
                        thumbnail.load(item.first.imageUrl)
                        thumbnail.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.first.courseColor))
                    }
                }


            }
            0 -> {
                with((holder as CheckOutCardHolder)) {
                    val item = items[position]
                    card.setOnClickListener {
                        listener?.onCourseClick(item.first)
                    }
                    binding.apply {
                        titleText.text = item.first.courseTypeName
                        // The subtitle is written only when the metadata has a displayTitle.
                        item.first.metadata?.displayTitle?.let {
                            subtitleText.text = it
                        }
                        thumbnail.load(item.first.imageUrl)
                    }
                }
            }
            1 -> {
                with((holder as CardHolder)) {
                    val item = items[position]
                    card.setOnClickListener {
                        // Type 1 is returned only when second is non-null, and this lambda
                        // captured that same immutable pair, so the session is present here.
                        listener?.onSessionClick(item.first, item.second!!)
                    }
                    val course = item.first
                    val session = item.second
                    val startTimeFormat = MonthNames.DateFormats.TIME
                    val isoFormatter = MonthNames.DateFormats.ISO
                    val context = binding.root.context

                    binding.apply {
                        divider.setBackgroundColor(Color.parseColor(course.courseColor))
                        subtitle.text = course.courseTypeName
                        valueText.text = course.purchaseProduct?.metadata?.courseName ?: " "
                        thumbnail.load(course.imageUrl)
                        thumbnail.backgroundTintList = ColorStateList.valueOf(Color.parseColor(course.courseColor))
                        // Fills session_count with the session number, or 0 without a session, and
                        // the course's sessions value, e.g. 3 and 10 for session 3 of a 10-session
                        // course.
                        caption.text = context.getString(R.string.session_count, session?.session ?: 0, course.sessions)
                        try {
                            // Both times are passed to formatDate with the ISO and TIME formats;
                            // any failure is logged and the badge keeps its earlier text.
                            val start = session?.startTime?.let { it.reformatDate(isoFormatter, startTimeFormat) }
                            val end = session?.endTime?.let { it.reformatDate(isoFormatter, startTimeFormat) }
                            badge.text = "$start - $end"
                        } catch (t: Throwable) {
                            Timber.e(t, "error while setting timing text for $course")
                        }
                        // Past session dates show ATTEND, all others UPCOMING.
                        label.text = if (MonthNames.DateUtils.isPast(DateParser.parse(session?.date))) "ATTEND" else "UPCOMING"
                        session?.date?.let { date ->
                            try {
                                // Today when the date falls on the current day, otherwise the
                                // STRING_DAY_MONTH form; a failure is logged and the footer keeps
                                // its earlier text.
                                footer.text = if (MonthNames.DateUtils.isSameDay(DateParser.parse(date), Calendar.getInstance().time)) {
                                    "Today"
                                } else {
                                    MonthNames.DateUtils.formatDate(DateParser.parse(date),
                                        template = MonthNames.DateFormats.STRING_DAY_MONTH)
                                }
                            } catch (t: Throwable) {
                                Timber.e(t, "error while parsing date: $date")
                            }
                        }
                    }
                }
            }
        }
    }
}
