/*
 * Takes a cart item count and shows it on the product detail badge. The badge is hidden when the
 * count is zero or negative.
 */
package app.storefront.listeners

import android.annotation.SuppressLint
import android.view.View
import app.ui.binding.ProductDetailBinding

class CartBadgeUpdater(
    private val binding: ProductDetailBinding
) : Function1<Int, Unit> {
    @SuppressLint("SetTextI18n")
    override fun invoke(count: Int) {
        binding.cartBadge.visibility =
            if (count > 0) View.VISIBLE else View.GONE
        binding.cartBadge.text = count.toString()
    }
}
