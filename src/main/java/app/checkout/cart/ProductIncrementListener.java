/*
 * Raises a product card's quantity by one in quantityText, with no upper limit. It then calls the
 * listener's onFavoriteToggled with false for the product.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ShopProduct;

public final class ProductIncrementListener implements View.OnClickListener {
    public final ProductCardAdapter.ProductCardViewHolder holder;
    public final ShopProduct product;

    public ProductIncrementListener(ProductCardAdapter.ProductCardViewHolder holder, ShopProduct product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        ProductCardAdapter.ProductCardViewHolder productCardViewHolder = this.holder;
        // The count exists only as the label text, so "2" becomes "3". Text that is not an integer
        // makes parseInt throw before the label changes.
        int quantity = Integer.parseInt(productCardViewHolder.binding.quantityText.getText().toString());
        int newQuantity = quantity + 1;
        productCardViewHolder.binding.quantityText.setText(String.valueOf(newQuantity));
        ProductCardAdapter.ProductCardListener productCardListener = productCardViewHolder.listener;
        if (productCardListener ==null) return;
        productCardListener.onFavoriteToggled(this.product, false);
    }
}
