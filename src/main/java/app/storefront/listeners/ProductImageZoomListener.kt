/*
 * Opens ProductImageZoomActivity when a product detail image is clicked, passing the clicked
 * image's URL under the "url" extra of an intent built by IntentFactory.
 */
package app.storefront.listeners

import app.checkout.cart.ProductDetailAdapter
import app.fragment.util.IntentFactory
import com.ralrorix.zallenor.ui.storefront.ProductImageZoomActivity
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity

class ProductImageZoomListener(
    private val activity: ShopifyProductDetailsActivity,
) : ProductDetailAdapter.ProductDetailListener {

    override fun onImageClicked(url: String) {
        val zoomIntent = IntentFactory
            .create(activity, ProductImageZoomActivity::class.java)
            .apply { putExtra("url", url) }
        activity.startActivity(zoomIntent)
    }
}
