package app.checkout.cart

import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.zallenor.ui.storefront.ShopifyOptionDialog

/**
 * Passes the cart action chosen in the [ShopifyOptionDialog] on to the card holder's
 * [ProductCardAdapter.ProductCardListener.onSizeSelected].
 */
class ModalOptionForwarder(
    private val holder: ProductCardAdapter.ProductCardViewHolder
) : ShopifyOptionDialog.OnCartActionListener {
    override fun onCartAction(
        modalShopProduct: ShopProduct,
        collectionName: String,
        position: Int,
        confirmed: Boolean
    ) {
        // The listener is fixed on the holder when it is created, so one set on the adapter later
        // never reaches existing holders.
        if (holder.listener != null) {
            // The collection name is passed as the size argument, the position as the quantity
            // argument, and confirmed as the increment argument of onSizeSelected.
            holder.listener.onSizeSelected(modalShopProduct, collectionName, position, confirmed)
        }
    }
}
