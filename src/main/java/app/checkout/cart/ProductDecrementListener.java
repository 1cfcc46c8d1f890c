/*
 * Lowers a product card's quantity by one, then tells the listener through onProductSelected with
 * false. The count is read from and written to the text of quantityText.
 */
package app.checkout.cart;

import android.view.View;

import com.ralrorix.core.domain.model.ShopProduct;

public final class ProductDecrementListener implements View.OnClickListener {
    public final ProductCardAdapter.ProductCardViewHolder holder;
    public final ShopProduct product;

    public ProductDecrementListener(ProductCardAdapter.ProductCardViewHolder holder, ShopProduct product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        ProductCardAdapter.ProductCardViewHolder productCardViewHolder = this.holder;
        // The label is the only place the count is kept. Text that is not a number makes parseInt
        // throw.
        int quantity = Integer.parseInt(productCardViewHolder.binding.quantityText.getText().toString());
        // at one unit, go back to the plain add button
        if (quantity <= 1) {
            productCardViewHolder.binding.quantityContainer.setVisibility(View.GONE);
            productCardViewHolder.binding.addToCartContainer.setVisibility(View.VISIBLE);
        } else {
            productCardViewHolder.binding.quantityText.setText(String.valueOf(quantity - 1));
        }
        ProductCardAdapter.ProductCardListener productCardListener = productCardViewHolder.listener;
        if (productCardListener ==null) return;
        // The listener receives the quantity read before the change. It gets 3 when the label now
        // shows 2, and 1 when the card has switched back to the add control.
        productCardListener.onProductSelected(this.product, false, quantity);
    }
}
