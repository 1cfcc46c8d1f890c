/*
 * Orders session pairs by their session date only; compareValues places a null date first.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.CourseType

internal class SessionDateComparator : Comparator<Pair<Session, CourseType?>> {

    override fun compare(o1: Pair<Session, CourseType?>, o2: Pair<Session, CourseType?>) =
        compareValues(o1.first.date, o2.first.date)

}
