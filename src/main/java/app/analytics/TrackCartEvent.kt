/*
 * Fills an event bundle with checkout figures. The Ref holders are read only when invoke runs, so
 * the values written are whatever the caller last assigned to them, not the values held at
 * construction.
 */
package app.analytics

import android.os.Bundle
import kotlin.jvm.internal.Ref

/**
 * A checkout: the cart's titles, amounts and quantities as comma-joined strings (read when the
 * event is written), the number of items, the discount, the coupon entered and the amount to pay.
 */
class TrackCartEvent(
    private val items: Ref.ObjectRef<String>,
    private val amounts: Ref.ObjectRef<String>,
    private val quantities: Ref.ObjectRef<String>,
    private val itemCount: Ref.IntRef,
    private val totalDiscount: Float,
    private val couponCode: String,
    private val totalAmount: Float
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("items", items.element)
        bundle.putString("amounts", amounts.element)
        bundle.putString("quantity", quantities.element)
        // The item count goes under "total_quantity", while the joined per-line quantities go
        // under "quantity".
        bundle.putInt("total_quantity", itemCount.element)
        bundle.putFloat("total_discount", totalDiscount)
        bundle.putString("coupon_code", couponCode)
        bundle.putFloat("total_amount", totalAmount)
    }
}
