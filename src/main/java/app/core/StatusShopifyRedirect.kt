/*
 * Function object for the transaction status dialog: if the first purchase item is a shopify
 * product, it opens ShopifyHomePageActivity from the dialog and reuses a running instance; other
 * types leave the screen as it is.
 */
package app.core

import android.content.Intent
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import com.ralrorix.zallenor.ui.privoza.fragments.TransactionStatusDialog
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity

class StatusShopifyRedirect(private val activity: RazorPayPaymentActivity, private val dialog: TransactionStatusDialog): () -> Unit {
    override fun invoke() {
        if (activity.subscriptionViewModel.purchaseItems[0].product.type == "shopify"
        ) {
            val intent =
                Intent(activity, ShopifyHomePageActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            dialog.startActivity(intent)
        }
    }
}
