/*
 * Orders product collections by ascending displayPosition; HomeCollectionsConsumer sorts fetched
 * home page collections with it before they reach the adapter.
 */
package app.storefront.listeners

import com.ralrorix.core.domain.model.ProductsCollection

class DisplayPositionComparator : Comparator<ProductsCollection> {

    override fun compare(first: ProductsCollection, second: ProductsCollection): Int =
        compareValues(first.displayPosition, second.displayPosition)

}
