/*
 * Orders home items by ascending displayPosition; the type parameter T plays no part in the
 * comparison.
 */
package app.home.adapter

import com.ralrorix.core.domain.model.HomeItem

class DisplayPositionComparator<T : HomeItem>() : Comparator<HomeItem> {
  override fun compare(
    o1: HomeItem,
    o2: HomeItem
  ) =
    compareValues(o1.displayPosition, o2.displayPosition)
}
