/*
 * Click handler that hides the productToast view of a ToolbarScreenBinding layout, setting it to
 * GONE so it no longer takes layout space.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ToolbarScreenBinding;

public final class CollectionBannerHideClickListener implements View.OnClickListener {
    public final ToolbarScreenBinding binding;

    @Override
    public final void onClick(View view) {
        binding.productToast.setVisibility(View.GONE);
    }

    public CollectionBannerHideClickListener(ToolbarScreenBinding binding) {
        this.binding = binding;
    }
}
