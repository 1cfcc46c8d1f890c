/*
 * Adapts a ProductViewModel to a one-argument function: each invoke passes the product to
 * setCurrentProduct.
 */
package app.shop.product

import app.payment.viewmodel.ProductViewModel
import com.ralrorix.core.domain.model.Product

class CurrentProductSetter(private val receiver: ProductViewModel) :
    Function1<Product, Unit> {
    override fun invoke(p1: Product) {
        receiver.setCurrentProduct(p1)
    }
}
