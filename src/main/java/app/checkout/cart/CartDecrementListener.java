/*
 * Handles the minus button on a cart row. It first reports a negative price change to the
 * adapter's listener. It then either lowers the holder's quantity by one and refreshes the item
 * total, the label and the adapter entry, or removes the row when one unit is left. The quantity
 * lives on the view holder and is copied into the cart item, so the two stay in step.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ShopifyProductCartDetails;

import app.ui.binding.PlanCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CartDecrementListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final ShopifyProductCartDetails cartProduct;
    public final PlanCardBinding binding;
    public final CartAdapter.CartViewHolder holder;
    public final int position;

    public CartDecrementListener(CartAdapter adapter, ShopifyProductCartDetails cartProduct, CartAdapter.CartViewHolder holder, PlanCardBinding binding, int position) {
        this.adapter = adapter;
        this.cartProduct = cartProduct;
        this.holder = holder;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CartAdapter cartAdapter = this.adapter;
        ShopifyProductCartDetails shopifyProductCartDetails = this.cartProduct;
        CartAdapter.CartViewHolder cartViewHolder = this.holder;
        PlanCardBinding planCardBinding = this.binding;
        int position = this.position;
        CartAdapter.CartListener cartListener = cartAdapter.listener;
        if (cartListener != null) {
            // The change is minus one unit price. It is sent before the quantity check, so every
            // click that reaches here sends it.
            cartListener.onTotalChanged((-1) * shopifyProductCartDetails.getPrice());
        }
        if (cartViewHolder.quantity > 1) {
            cartViewHolder.quantity--;
            cartProduct.setQuantity(cartViewHolder.quantity);
            cartViewHolder.binding.quantityText.setText(String.valueOf(cartViewHolder.quantity));
            // The total is rebuilt from quantity times price rather than adjusted. For example, 3
            // → 2 units at 250 gives 500.
            shopifyProductCartDetails.setTotalPrice(((float) cartViewHolder.quantity) * shopifyProductCartDetails.getPrice());
            planCardBinding.thirdLabel.setText(Intrinsics.stringPlus("\u20b9 ", shopifyProductCartDetails.getTotalPrice()));
            // replaceItem gets the fixed position that was captured when this listener was built.
            cartAdapter.replaceItem(position, shopifyProductCartDetails);
            return;
        }
        // the last unit removes the whole cart entry
        if (cartViewHolder.quantity == 1) {
            cartAdapter.removeItem(position);
        }
    }
}
