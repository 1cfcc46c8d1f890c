/*
 * Fills the live-class details screen from sessions paired with their course types. It installs a
 * CourseColorResolver as the calendar's event callback. It limits the calendar to the months of
 * the earliest and latest session and binds up to two sessions dated today or later into the
 * upcoming slots. With none, it shows the no-booking state instead. Views are reached through
 * bindingOrNull, so calls after the view is gone change nothing.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment
import app.animation.makeGone
import app.animation.makeInvisible
import app.animation.makeVisible
import app.fragment.util.DateParser
import app.fragment.util.MonthNames.DateUtils
import app.fragment.util.MonthNames
import app.payment.viewmodel.RecurringViewModel
import java.time.YearMonth
import java.util.Calendar
import java.util.Date

class LiveClassCalendarBinder(
    private val fragment: LiveClassDetailsFragment,
    private val viewModel: RecurringViewModel
) : Function1<List<Pair<Session, CourseType?>>?, Unit> {
    override fun invoke(sessions: List<Pair<Session, CourseType?>>?) {
        // The resolver shares this Calendar and overwrites its date whenever the view asks for a
        // color.
        val calendar = Calendar.getInstance()
        fragment.bindingOrNull?.liveClassesCustomCalendar?.shouldDisplayEvent = (
            CourseColorResolver(
                sessions,
                calendar
            )
        )
        // Resets the shared calendar to now, so today below is not a day the resolver left behind.
        calendar.timeInMillis = Calendar.getInstance().timeInMillis
        // A null list installs the resolver but leaves every other view as it was.
        sessions?.let { list ->
            val sortedList = list.sortedWith(
                SessionDateComparator()
            )

            /*
                Set month ranges..
             */
            val startDate = Calendar.getInstance()
            // An empty list falls back to the current date for both ends, giving a one-month
            // range.
            startDate.time = sortedList
                .firstOrNull()
                ?.let { DateParser.parse(it.first.date) } ?: Date()
            val endDate = Calendar.getInstance()
            endDate.time = sortedList
                .lastOrNull()
                ?.let { DateParser.parse(it.first.date) } ?: Date()

            fragment.bindingOrNull?.liveClassesCustomCalendar?.setMonthRange(
                YearMonth.of(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1),
                YearMonth.of(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1)
            )

            // Finds the first session whose first ten date characters are not earlier, as text,
            // than today formatted with ISO_DAY; dates shorter than ten characters throw here.
            val index = sortedList.indexOfFirst {
                it.first.date.substring(0..9) >= DateUtils.format(
                    calendar.time,
                    MonthNames.DateFormats.ISO_DAY
                )
            }
            // With no match, index is -1: upcomingSession1 is null, and upcomingSession2 is only
            // read inside the branch that needs upcomingSession1.
            val upcomingSession1 = sortedList.getOrNull(index)
            val upcomingSession2 = sortedList.getOrNull(index + 1)
            upcomingSession1?.let {
                fragment.bindingOrNull?.apply {
                    liveClassesCalendarIconLayout.makeVisible()
                    liveClassesCustomCalendar.makeVisible()
                    liveClassesNoBookingTv.makeGone()
                    enrolledLiveClassesUpcomingLayout.makeVisible()
                }
                fragment.bindingOrNull?.upcomingSession1?.let { binding ->
                    fragment.bindSession(
                        binding,
                        upcomingSession1.first,
                        upcomingSession1.second
                    )
                }
                // Without a second session or slot binding, done stays false and the second slot
                // is hidden while keeping its space.
                var done = false
                upcomingSession2?.let {
                    fragment.bindingOrNull?.upcomingSession2?.let {
                        fragment.bindSession(
                            it,
                            upcomingSession2.first,
                            upcomingSession2.second
                        )
                        done = true
                    }
                }
                if (!done) {
                    fragment.bindingOrNull?.upcomingSession2?.root?.makeInvisible()
                }
            }

            if (upcomingSession1 == null) {
                fragment.bindingOrNull?.let {
                    it.liveClassesWhatsappChat.makeVisible()
                    it.liveClassesWhatsappChat.alpha = 1F
                    it.liveClassesCalendarIconLayout.makeInvisible()
                    it.liveClassesCustomCalendar.makeGone()
                    it.liveClassesNoBookingTv.makeVisible()
                    it.enrolledLiveClassesUpcomingLayout.makeGone()
                }
            }
        }
    }
}
