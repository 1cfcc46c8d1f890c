package app.privoza.listeners

import com.ralrorix.core.domain.model.course.Course
import java.util.Comparator

/**
 * Orders courses by the text of courseTypeSequence followed by sequence, not by number; a null
 * argument throws on the cast.
 */
internal class CourseOrderComparator<T> : Comparator<Course> {
    override fun compare(o1: Course?, o2: Course?): Int {
        val c1 = o1 as Course
        val c2 = o2 as Course
        // Comparing text means type 1 with sequence 10 ("110") sorts before type 1 with sequence 2
        // ("12").
        return compareValues("${c1.courseTypeSequence}${c1.sequence}",
            "${c2.courseTypeSequence}${c2.sequence}")
    }
}
