package app.privoza.listeners

import com.ralrorix.core.domain.model.course.Course
import java.util.Comparator

/**
 * Same ordering as CourseOrderComparator: concatenated text, compared as text.
 */
internal class CourseOrderComparatorAlt<T> : Comparator<Course> {
    override fun compare(o1: Course?, o2: Course?): Int {
        val c1 = o1 as Course
        val c2 = o2 as Course
        return compareValues("${c1.courseTypeSequence}${c1.sequence}",
            "${c2.courseTypeSequence}${c2.sequence}")
    }
}
