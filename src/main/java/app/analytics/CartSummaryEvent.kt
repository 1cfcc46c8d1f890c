/*
 * Copies cart items, amounts and quantity into a Bundle as strings that may be null, then adds the
 * total amount as an int.
 */
package app.analytics

import android.os.Bundle

class CartSummaryEvent(
    private val items: String?,
    private val amounts: String?,
    private val quantity: String?,
    private val totalAmount: Int
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("items", items)
        bundle.putString("amounts", amounts)
        bundle.putString("quantity", quantity)
        bundle.putInt("total_amount", totalAmount)
    }
}
