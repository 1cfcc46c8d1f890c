/*
 * Same ascending displayPosition order as SubjectStatsComparator; arguments that aren't
 * SubjectStats fail the cast.
 */
package app.insights2

import com.ralrorix.core.domain.model.insights.SubjectStats

class SubjectStatsPositionComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SubjectStats).displayPosition, (o2 as SubjectStats).displayPosition)
    }
}
