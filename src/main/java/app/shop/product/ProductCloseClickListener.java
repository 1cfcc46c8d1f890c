/*
 * Click handler that closes the product screen by finishing the activity it was built with.
 */
package app.shop.product;

import android.view.View;

import com.ralrorix.zallenor.ui.shop.ProductActivity;

public final class ProductCloseClickListener implements View.OnClickListener {
    public final ProductActivity activity;

    public ProductCloseClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
