/*
 * Reads id, title and type from the product when the event is written; the title goes under
 * productName.
 */
package app.analytics

import android.os.Bundle
import com.ralrorix.core.domain.model.Product

/**
 * The plan the user picked: its id, title and type.
 */
class TrackProductEvent(private val product: Product) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("productId", product.id)
        bundle.putString("productName", product.title)
        bundle.putString("productType", product.type)
    }
}
