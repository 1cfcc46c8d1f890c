/*
 * Click handler that raises the quantity text of a cart item row by one with no upper limit, e.g.
 * "4" becomes "5"; the text must parse as an int or parseInt throws.
 */
package app.storefront.listeners;

import app.ui.binding.CartItemBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


public final class CartQuantityIncrementListener implements View.OnClickListener {
    public final CartItemBinding binding;

    @Override
    public final void onClick(View view) {
        AppCompatTextView quantityText = binding.quantityTv;
        quantityText.setText(String.valueOf(Integer.parseInt(quantityText.getText().toString()) + 1));
    }

    public CartQuantityIncrementListener(CartItemBinding binding) {
        this.binding = binding;
    }
}
