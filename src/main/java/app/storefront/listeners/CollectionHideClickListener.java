/*
 * Click handler that hides the couponSnackbar view of a ToolbarScreenBinding layout by setting it
 * to GONE.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ToolbarScreenBinding;

public final class CollectionHideClickListener implements View.OnClickListener {
    public final ToolbarScreenBinding binding;

    @Override
    public final void onClick(View view) {
        binding.couponSnackbar.setVisibility(View.GONE);
    }

    public CollectionHideClickListener(ToolbarScreenBinding binding) {
        this.binding = binding;
    }
}
