/*
 * Once the billing connection is set up, it asks for the product details of every product's
 * subscription id. The result goes to SubscriptionPurchasesListener. A failed setup, a client that
 * is not ready, or a disconnect is only logged, with no retry.
 */
package app.privoza.listeners

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.BillingClient
import com.ralrorix.core.domain.model.Product
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment

internal class SubscriptionBillingListener(private val fragment: SubscriptionFragment,val products: List<Product>): BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        timber.log.Timber.i("onBillingSetupFinished ${billingResult.debugMessage}")
        if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK){
            // A missing id becomes an empty string, and any empty string stops the whole query.
            // For example, with three products and one lacking an id, no details are requested.
            val skuList = products.map { it.metadata.subscriptionProductId ?: "" }
            if (skuList.none { it.isEmpty() }) {
                if (fragment.billingClient.isReady) {
                    val params = SkuDetailsParams
                        .newBuilder()
                        .setSkusList(skuList)
                        .setType(BillingClient.SkuType.INAPP)
                        .build()
                    fragment.billingClient.querySkuDetailsAsync(params, SubscriptionPurchasesListener(fragment))
                } else {
                    timber.log.Timber.e("billing client not ready")
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        timber.log.Timber.e("onBillingServiceDisconnected()")
    }

}
