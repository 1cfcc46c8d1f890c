/*
 * Sorts by ascending SubjectStats displayPosition; both arguments are cast, so other types throw.
 */
package app.insights2

import com.ralrorix.core.domain.model.insights.SubjectStats

class SubjectStatsComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SubjectStats).displayPosition, (o2 as SubjectStats).displayPosition)
    }
}
