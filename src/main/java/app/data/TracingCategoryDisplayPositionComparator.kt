/*
 * Orders tracing categories by display position, smallest first; compareValues sorts a null
 * position before the rest.
 */
package app.data

import com.ralrorix.core.domain.model.TracingCategory

class TracingCategoryDisplayPositionComparator<in T> : Comparator<TracingCategory> {
    override fun compare(o1: TracingCategory, o2: TracingCategory): Int = kotlin.comparisons.compareValues(o1.displayPosition, o2.displayPosition)
}
