/*
 * Click handler that expands or collapses the free shipping text on the product details screen and
 * flips the arrow icon to match.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.R;

import app.ui.binding.ProductDetailBinding;

public final class ShippingToggleClickListener implements View.OnClickListener {
    public final ProductDetailBinding binding;

    @Override
    public final void onClick(View view) {
        // Only VISIBLE counts as shown: GONE or INVISIBLE text is made VISIBLE with an up arrow,
        // and visible text is hidden with a down arrow.
        if (binding.freeShippingText.getVisibility() == View.VISIBLE) {
            binding.freeShippingText.setVisibility(View.GONE);
            binding.shippingArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
        } else {
            binding.freeShippingText.setVisibility(View.VISIBLE);
            binding.shippingArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
        }
    }

    public ShippingToggleClickListener(ProductDetailBinding binding) {
        this.binding = binding;
    }
}
