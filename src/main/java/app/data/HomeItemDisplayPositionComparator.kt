/*
 * Orders home items by ascending display position; compareValues puts a null position first.
 */
package app.data

import com.ralrorix.core.domain.model.HomeItem

class HomeItemDisplayPositionComparator<in T> : Comparator<HomeItem> {
    override fun compare(a: HomeItem, b: HomeItem): Int = kotlin.comparisons.compareValues(a.displayPosition, b.displayPosition)
}
