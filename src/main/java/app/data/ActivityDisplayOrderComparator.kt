/*
 * Orders activities by ascending display position; compareValues puts a null position first.
 */
package app.data

import com.ralrorix.core.domain.model.Activity

class ActivityDisplayOrderComparator<in T> : Comparator<Activity> {
    override fun compare(a: Activity, b: Activity): Int = kotlin.comparisons.compareValues(a.displayPosition, b.displayPosition)
}
