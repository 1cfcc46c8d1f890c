/*
 * Removes a whole cart row on click. It first tells the adapter's listener that the total drops by
 * unit price times the holder's current quantity.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ShopifyProductCartDetails;

public final class CartRemoveListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final ShopifyProductCartDetails cartProduct;
    public final CartAdapter.CartViewHolder holder;
    public final int position;

    public CartRemoveListener(CartAdapter adapter, ShopifyProductCartDetails cartProduct, CartAdapter.CartViewHolder holder, int position) {
        this.adapter = adapter;
        this.cartProduct = cartProduct;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CartAdapter cartAdapter = this.adapter;
        CartAdapter.CartListener cartListener = cartAdapter.listener;
        if (cartListener != null) {
            // For example, 3 units at 100 gives a change of -300. It is computed before
            // removeItem, while the holder still has the row's quantity.
            cartListener.onTotalChanged((-1) * this.cartProduct.getPrice() * ((float) this.holder.quantity));
        }
        cartAdapter.removeItem(position);
    }
}
