/*
 * Function object run from the transaction failure dialog: when the first purchase item's product
 * type is "shopify" it starts ShopifyHomePageActivity from the dialog, otherwise it does nothing.
 */
package app.core

import android.content.Intent
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import com.ralrorix.zallenor.ui.privoza.fragments.TransactionFailureStatusDialog
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity

class FailureShopifyRedirect(private val activity: RazorPayPaymentActivity, private val dialog: TransactionFailureStatusDialog): () -> Unit {
    override fun invoke() {
        if (activity.subscriptionViewModel.purchaseItems[0].product.type == "shopify"
        ) {
            val intent =
                Intent(activity, ShopifyHomePageActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses a running home activity and finishes the
                    // ones above it, instead of stacking a new copy.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            dialog.startActivity(intent)
        }
    }
}
