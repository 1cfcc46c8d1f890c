/*
 * Stores a collection name and a product name in a Bundle; either may be null and is written as
 * given.
 */
package app.analytics

import android.os.Bundle

class CollectionProductViewEvent(private val collectionName: String?, private val productName: String?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("collection_name", collectionName)
        bundle.putString("product_name", productName)
    }
}
