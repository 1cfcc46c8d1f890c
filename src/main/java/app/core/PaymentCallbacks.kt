/*
 * Contract for the payment flow's callbacks: showing purchase results and per-item errors,
 * handling a payment response given as JSON, and starting purchases, orders and subscriptions.
 */
package app.core

import android.content.Intent
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import org.json.JSONObject

interface PaymentCallbacks {
    fun showPurchaseResult(purchaseItems: List<PurchaseItemModel>, intent: Intent?)

    fun handlePaymentResponse(response: JSONObject)

    fun showItemError(item: PurchaseItemModel, message: String)

    /** Starts the purchase of these items, paid with the chosen method (`selection`). */
    fun purchaseItems(purchaseItems: List<PurchaseItemModel>, selection: String)

    /**
     * Unlike placeSubscription, every argument here except purchaseItems and resourceReferenceId
     * is nullable and the items are untyped, so implementations must handle nulls.
     */
    fun placeOrder(
        purchaseItems: List<Any?>, type: String?, userId: String?,
        shippingInfo: ShippingDetails?, resourceReferenceId: String, intent: Intent?,
        currentSelectedFlag: String?, loginSessionId: String?, amount: Float?,
        purchaseType: String?
    )
    fun placeSubscription(
        purchaseItems: List<PurchaseItemModel>, type: String, userId: String,
        shippingInfo: ShippingDetails?, resourceReferenceId: String,
        intent: Intent, currentSelectedFlag: String, loginSessionId: String, amount: Float?,
        purchaseType: String
    )
}
