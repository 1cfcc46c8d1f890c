/*
 * Opens the product screen for a tapped product group, passing its id under the key
 * selected_product_group_id; requireContext throws if the fragment is detached.
 */
package app.privoza.listeners

import android.content.Intent
import com.ralrorix.core.domain.model.ProductGroup
import com.ralrorix.zallenor.ui.privoza.fragments.ProductGroupsShopFragment
import com.ralrorix.zallenor.ui.shop.ProductActivity

class ProductGroupSelectionHandler(private val fragment: ProductGroupsShopFragment):
    (ProductGroup) -> Unit {
    override fun invoke(productGroup: ProductGroup) {
        val intent = Intent(fragment.requireContext(), ProductActivity::class.java).apply {
            putExtra("selected_product_group_id", productGroup.id)
        }
        fragment.startActivity(intent)

    }
}
