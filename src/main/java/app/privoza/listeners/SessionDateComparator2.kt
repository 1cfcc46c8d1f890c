/*
 * Orders session and course pairs by the session's date using compareValues, which puts null dates
 * first; the course type is ignored.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.CourseType
import java.util.Comparator

class SessionDateComparator2<T> : Comparator<Pair<Session, CourseType?>> {
    override fun compare(first: Pair<Session, CourseType?>, second: Pair<Session, CourseType?>): Int {
        return compareValues(
            first.first.date,
            second.first.date
        )
    }
}
