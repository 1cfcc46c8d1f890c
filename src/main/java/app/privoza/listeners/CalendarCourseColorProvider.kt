/*
 * Looks up the course color of the index-th session that falls on a given calendar day, scanning
 * sessions in list order. The shared Calendar is overwritten on each call.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.CourseType
import app.fragment.util.DateParser
import app.fragment.util.MonthNames.DateUtils
import kotlin.jvm.internal.Ref
import java.util.Calendar

internal class CalendarCourseColorProvider(private val sessions: List<Pair<Session,CourseType?>>?,private val calendar: Ref.ObjectRef<Calendar>): (Int, com.kizitonwose.calendarview.model.CalendarDay) -> String? {
    override fun invoke(index: Int, day: com.kizitonwose.calendarview.model.CalendarDay): String? {
        var colorCode: String? = null
        // counts the sessions already matched to this day
        var matchCount = 0
        sessions?.forEach {
            calendar.element.set(
                day.date.year,
                day.date.monthValue - 1,
                day.date.dayOfMonth
            )
            if (DateUtils.isSameDay(
                    DateParser.parse(it.first.date),
                    calendar.element.time
                )
            ) {
                // With three sessions on the day, index 1 picks the second one. It returns null if
                // fewer match or that session has no course type.
                if (matchCount == index) {
                    colorCode = it.second?.courseColor
                }
                matchCount++
            }
        }
        return colorCode
    }

}
