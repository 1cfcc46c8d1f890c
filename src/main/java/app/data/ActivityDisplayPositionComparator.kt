/*
 * Sorts activities by display position, smallest first; compareValues ranks a null position before
 * any value.
 */
package app.data

import com.ralrorix.core.domain.model.Activity

class ActivityDisplayPositionComparator<in T> : Comparator<Activity> {
    override fun compare(a: Activity, b: Activity): Int = kotlin.comparisons.compareValues(a.displayPosition, b.displayPosition)
}
