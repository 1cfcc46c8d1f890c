package app.privoza.listeners

import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.CourseType
import app.fragment.util.DateParser
import app.fragment.util.MonthNames.DateUtils
import kotlin.jvm.internal.Ref
import java.util.Calendar

internal class CalendarCourseColorProvider(private val sessions: List<Pair<Session,CourseType?>>?,private val calendar: Ref.ObjectRef<Calendar>): (Int, g.k.a.d.a) -> String? {
    override fun invoke(index: Int, day: g.k.a.d.a): String? {
        var colorCode: String? = null
        // counts the sessions already matched to this day
        var matchCount = 0
        sessions?.forEach {
            calendar.element.set(
                day.t.year,
                day.t.monthValue - 1,
                day.t.dayOfMonth
            )
            if (matchCount == index) {
                if (DateUtils.isSameDay(
                        DateParser.parse(it.first.date),
                        calendar.element.time
                    )
                ) {
                    colorCode = it.second?.courseColor
                    matchCount++
                }
            }
        }
        return colorCode
    }

}
