/*
 * Writes both values as strings; a null coupon still adds a "coupon_code" key with null.
 */
package app.analytics

import android.os.Bundle

/**
 * A coupon applied in the cart: its title (null when none is applied) and the discount label as
 * shown, for example "₹ 49".
 */
class TrackCouponEvent(private val couponCode: String?, private val discount: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("coupon_code", couponCode)
        // The discount stays as display text here, whereas TrackCartEvent writes "total_discount"
        // as a float.
        bundle.putString("total_discount", discount)
    }
}
