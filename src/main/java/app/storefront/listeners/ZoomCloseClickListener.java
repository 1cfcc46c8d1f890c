/*
 * Click handler that closes the image zoom screen by calling finish on its activity, returning to
 * the screen below it in the back stack.
 */
package app.storefront.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ProductImageZoomActivity;

public final class ZoomCloseClickListener implements View.OnClickListener {
    public final ProductImageZoomActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public ZoomCloseClickListener(ProductImageZoomActivity activity) {
        this.activity = activity;
    }
}
