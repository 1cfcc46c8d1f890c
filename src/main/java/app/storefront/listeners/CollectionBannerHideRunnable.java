/*
 * Runnable that sets productToast in a ToolbarScreenBinding layout to GONE; since it touches a
 * view, it must run on the UI thread.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ToolbarScreenBinding;

public final class CollectionBannerHideRunnable implements Runnable {
    public final ToolbarScreenBinding binding;

    @Override
    public final void run() {
        binding.productToast.setVisibility(View.GONE);
    }

    public CollectionBannerHideRunnable(ToolbarScreenBinding binding) {
        this.binding = binding;
    }
}
