/*
 * Minus-button handler on the product pricing view. It asks the activity to set the quantity one
 * lower, then shows the activity's resulting quantity in the quantity view.
 */
package app.shop.product;

import android.view.View;

import com.ralrorix.zallenor.ui.shop.ProductActivity;

import app.ui.binding.PricingBinding;

public final class ProductQuantityDecrementClickListener implements View.OnClickListener {
    public final ProductActivity activity;

    public final PricingBinding binding;

    public ProductQuantityDecrementClickListener(ProductActivity activity, PricingBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        activity.updateQuantity(activity.quantity - 1);
        // The quantity is read back from the activity instead of reusing the requested value, so
        // the view shows whatever updateQuantity actually stored.
        binding.quantityView.setQuantity(activity.quantity);
    }
}
