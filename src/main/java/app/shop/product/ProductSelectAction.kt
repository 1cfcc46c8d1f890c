/*
 * Product-selection callback: on invoke it takes the activity's shopViewModel and routes the
 * product through CurrentProductSetter, which calls setCurrentProduct.
 */
package app.shop.product

import com.ralrorix.core.domain.model.Product
import com.ralrorix.zallenor.ui.shop.ProductActivity

class ProductSelectAction(
    private val activity: ProductActivity) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        activity.shopViewModel.also { shopViewModel ->
            CurrentProductSetter(shopViewModel).invoke(product)
        }
    }
}
