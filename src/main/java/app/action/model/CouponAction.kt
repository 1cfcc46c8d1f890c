/*
 * Wraps a base action, reusing its type and payload, adding couponCode.
 */
package app.action.model

class CouponAction(val action: Action, val couponCode: String) : Action(action) {

    override fun toString(): String {
        return "CouponAction(action=$action, couponCode='$couponCode')"
    }

}
