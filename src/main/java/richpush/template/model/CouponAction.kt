/*
 * Adds a coupon code to Action's type; toString prints both fields.
 */
package richpush.template.model

/** Shows the coupon [code] in a dialog when the notification is opened. */
class CouponAction(type: String, val code: String) : Action(type) {
    override fun toString(): String = "CouponAction(type=$type, code=$code)"
}
