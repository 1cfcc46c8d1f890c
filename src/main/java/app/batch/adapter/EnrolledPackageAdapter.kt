/*
 * Shows enrolled packages as cards built from (Course, Session) pairs. The course supplies the
 * image, names, colours and total session count. The session supplies its number, time range and
 * date. Each bind reads items by the position argument and sets a click listener that captures
 * that pair for the optional listener. The session date decides both the action label and the day
 * label. Recycling resets the tint view to white.
 */
package app.batch.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutLiveClassesEnrolledPackageBinding
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.zallenor.R
import app.util.formatDate as getFormattedDate
import app.fragment.util.DateParser.parse
import app.fragment.util.MonthNames.DateFormats as DatePattern
import app.fragment.util.MonthNames.DateUtils
import app.image.loadCourseImage
import timber.log.Timber
import java.util.Calendar

class EnrolledPackageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional; while it is null, card clicks do nothing.
     */
    @JvmField
    var listener: EnrolledPackageClickListener? = null

    /**
     * The list instance is fixed; callers change its contents and then notify the adapter.
     */
    val items: MutableList<Pair<Course, Session>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder =
        EnrolledPackageViewHolder(
            LayoutLiveClassesEnrolledPackageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EnrolledPackageViewHolder).let {
            it.binding.run {
                // Uses the position argument.
                val data = items[position]
                it.rootCard.setOnClickListener {
                    listener?.onPackageClicked(data.first, data.second)
                }
                val packageDetails = data.first
                val dailySchedule = data.second
                val timeFormat = DatePattern.TIME
                val epochIso = DatePattern.ISO

                liveClassPackageIv.loadCourseImage(packageDetails.imageUrl)
                liveClassPackageIv.clipToOutline = true
                liveClassPackageNameTv.text = packageDetails.courseTypeName
                liveClassPackageLevelTv.text =
                    packageDetails.purchaseProduct?.metadata?.courseName
                        ?: " "
                packageDetails.courseColor?.let { color ->
                    try {
                        // same colour with a 0x33 alpha prefix instead of the leading '#'
                        val tintColor = "#33${color.drop(1)}"
                        liveClassPackageIv.setBackgroundColor(Color.parseColor(color))
                        // The header and image take the full colour, while the background view
                        // gets the 0x33-alpha tint.
                        liveClassesHeaderLl.setBackgroundColor(Color.parseColor(color))
                        liveClassesPackageBackgroundView.setBackgroundColor(Color.parseColor(tintColor))
                    } catch (e: Throwable) {
                        Timber.e(e, "error while parsing course color: $color")
                    }
                }
                // Passes the session's number, or 0 when it is absent, and the course's total
                // sessions as the two session_count arguments.
                sessionTv.text = root.context.getString(
                    R.string.session_count, dailySchedule?.session ?: 0, packageDetails.sessions)
                try {
                    // Both ends are converted from the ISO pattern to the TIME pattern; if the
                    // conversions give 10:00 and 11:00, the text reads "10:00 - 11:00".
                    val startTime = dailySchedule?.let { details ->
                        details.startTime?.getFormattedDate(epochIso, timeFormat)
                    }
                    val endTime = dailySchedule?.let { details ->
                        details.endTime?.getFormattedDate(epochIso, timeFormat)
                    }
                    timingText.text = "$startTime - $endTime"
                } catch (e: Throwable) {
                    Timber.e(e, "error while setting timing text for $packageDetails")
                }
                // Shows ATTEND when DateUtils.isPast holds for the parsed session date, and
                // UPCOMING otherwise.
                actionText.text =
                    if (
                        DateUtils.isPast(parse(dailySchedule?.date))
                    ) "ATTEND" else "UPCOMING"
                // With no date, or when parsing fails, startDate keeps the text it already had.
                dailySchedule?.date?.let { date ->
                    try {
                        // A date on the current calendar day shows "Today"; any other date is
                        // formatted with STRING_DAY_MONTH.
                        startDate.text =
                            if (DateUtils.isSameDay(parse(date), Calendar.getInstance().time)) "Today"
                            else DateUtils.formatDate(
                                parse(date),
                                DatePattern.STRING_DAY_MONTH
                            )
                    } catch (e: Throwable) {
                        Timber.e(e, "error while parsing date: $date")
                    }
                }
            }
        }
    }

    inner class EnrolledPackageViewHolder(val binding: LayoutLiveClassesEnrolledPackageBinding):
            RecyclerView.ViewHolder(binding.root) {
        val rootCard = binding.liveClassesPackageRoot
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? EnrolledPackageViewHolder)?.let {
            // Bind tints this view only for a parsable courseColor, so the reset stops a previous
            // item's tint from showing.
            it.binding.liveClassesPackageBackgroundView.setBackgroundColor(Color.WHITE)
        }
    }

    interface EnrolledPackageClickListener {
        fun onPackageClicked(course: Course, date: Session?)
    }
}
