/*
 * Calendar event callback that, given a position and a day, returns the course color of the
 * session at that position among the sessions falling on that day, or null.
 */
package app.privoza.listeners

import com.kizitonwose.calendarview.model.CalendarDay
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.CourseType
import java.util.Calendar
import app.fragment.util.MonthNames.DateUtils
import app.fragment.util.DateParser
import kotlin.Pair

class CourseColorResolver(
    private val sessions: List<Pair<Session, CourseType?>>?,
    private val calendar: Calendar
) : Function2<Int, CalendarDay, String?> {
    /**
     * date is a zero-based position among that day's sessions in list order: with A on the 4th and
     * B, C on the 5th, invoke(1, the 5th) returns C's color and invoke(2, the 5th) returns null.
     */
    override fun invoke(date: Int, day: CalendarDay): String? {
        var courseColor: String? = null
        // counts sessions that fell on the given day, not list positions
        var matchedCount = 0
        sessions?.forEachIndexed { _, item ->
            calendar.set(day.date.year, day.date.monthValue - 1, day.date.dayOfMonth)
            if (DateUtils.isSameDay(DateParser.parse(item.first.date), calendar.time)
            ) {
                if (matchedCount == date) {
                    courseColor = item.second?.courseColor
                }
                matchedCount++
            }
        }
        return courseColor
    }
}
