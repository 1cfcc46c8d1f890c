/*
 * Sorts products by ascending display position; a null position comes first under compareValues.
 */
package app.data

import com.ralrorix.core.domain.model.Product

class ProductDisplayPositionComparator<in T> : Comparator<Product> {

    override fun compare(a: Product, b: Product): Int = kotlin.comparisons.compareValues(a.displayPosition, b.displayPosition)
}
