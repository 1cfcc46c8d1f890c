/*
 * Both arguments are cast to Course, so a null argument throws before compareValuesBy runs. Ties
 * on courseTypeSequence fall through to sequence.
 */
package app.privoza.listeners

import com.ralrorix.core.domain.model.course.Course
import java.util.Comparator

/**
 * Same ordering as CourseOrderComparator: courseTypeSequence, then sequence.
 */
internal class CourseOrderComparatorAlt<T> : Comparator<Course> {
    override fun compare(o1: Course?, o2: Course?): Int {
        val c1 = o1 as Course
        val c2 = o2 as Course
        return compareValuesBy(c1, c2, { it.courseTypeSequence }, { it.sequence })
    }
}
