/*
 * Handles the plus button on a cart row and has no upper limit. It reports one unit price as a
 * positive change, raises the holder's quantity and copies it into the cart item. It then redraws
 * the quantity and total labels and replaces the adapter entry at the stored position.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ShopifyProductCartDetails;

import app.ui.binding.PlanCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CartIncrementListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final ShopifyProductCartDetails cartProduct;
    public final PlanCardBinding binding;
    public final CartAdapter.CartViewHolder holder;
    public final int position;

    public CartIncrementListener(CartAdapter adapter, ShopifyProductCartDetails cartProduct, CartAdapter.CartViewHolder holder, PlanCardBinding binding, int position) {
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
        CartAdapter.CartListener cartListener = cartAdapter.listener;
        if (cartListener != null) {
            // The change is always exactly one unit price, and it is sent before the quantity
            // moves.
            cartListener.onTotalChanged(shopifyProductCartDetails.getPrice());
        }
        cartViewHolder.quantity++;
        cartProduct.setQuantity(cartViewHolder.quantity);
        cartViewHolder.binding.quantityText.setText(String.valueOf(cartViewHolder.quantity));
        // For example, 2 → 3 units at 120 gives 360. cartProduct and shopifyProductCartDetails
        // refer to the same object, so the next line shows this new total.
        cartProduct.setTotalPrice(((float) cartViewHolder.quantity) * shopifyProductCartDetails.getPrice());
        planCardBinding.thirdLabel.setText(Intrinsics.stringPlus("\u20b9 ", shopifyProductCartDetails.getTotalPrice()));
        cartAdapter.replaceItem(position, shopifyProductCartDetails);
    }
}
