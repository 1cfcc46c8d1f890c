/*
 * Fills a Bundle for a coupon: the total amount always, the code and discount only when a discount
 * applies.
 */
package app.analytics

import android.os.Bundle

class CouponAppliedEvent(
    private val discount: Float,
    private val couponCode: String,
    private val totalAmount: Float
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // A discount of 0 or less logs only total_amount, leaving out the code and discount keys.
        if (discount > 0) {
            bundle.putString("coupon_code", couponCode)
            bundle.putFloat("total_discount", discount)
        }
        bundle.putFloat("total_amount", totalAmount)
    }
}
