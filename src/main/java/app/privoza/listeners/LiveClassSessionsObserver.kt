/*
 * Reacts to a new session list by installing a per-day colour provider on the calendar and
 * limiting the calendar to the months between the earliest and latest session. The provider shares
 * one Calendar reference with this observer. A null list installs the provider but leaves the
 * month range unchanged. An empty list falls back to today for both ends, giving only the current
 * month.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.CourseType
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment
import app.fragment.util.DateParser
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

internal class LiveClassSessionsObserver(private val fragment: LiveClassDescriptionFragment): (List<Pair<Session,CourseType?>>?) -> Unit {
    override fun invoke(sessions: List<Pair<Session,CourseType?>>?) {
        val calendar = Ref.ObjectRef<Calendar>().apply {
            element = Calendar.getInstance()
        }
        fragment.binding?.calendar?.shouldDisplayEvent = (
            CalendarCourseColorProvider(
                sessions,
                calendar
            )
        )
        // The provider reads calendar.element on each call, so it picks up this fresh instance.
        calendar.element = Calendar.getInstance()
        sessions?.also {
                val sortedSessions = it.sortedWith(SessionDateComparator())

                val startCal = Calendar.getInstance().apply {
                    time = sortedSessions.firstOrNull()?.run { DateParser.parse(first.date) } ?: Date()
                }

                val endCal = Calendar.getInstance().apply {
                    time = sortedSessions.lastOrNull()?.run { DateParser.parse(first.date) } ?: Date()
                }

                // Calendar.MONTH is zero-based, so a session in January (0) becomes YearMonth
                // month 1.
                fragment.binding?.calendar?.setMonthRange(
                    YearMonth.of(startCal[Calendar.YEAR], startCal[Calendar.MONTH] + 1),
                    YearMonth.of(endCal[Calendar.YEAR], endCal[Calendar.MONTH] + 1)
                )
        }
    }
}
