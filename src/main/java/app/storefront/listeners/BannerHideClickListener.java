/*
 * Click handler that hides the header view of a ClassDetailsBinding layout by setting it to GONE,
 * which also frees its layout space.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ClassDetailsBinding;

public final class BannerHideClickListener implements View.OnClickListener {
    public final ClassDetailsBinding binding;

    @Override
    public final void onClick(View view) {
        binding.header.setVisibility(View.GONE);
    }

    public BannerHideClickListener(ClassDetailsBinding binding) {
        this.binding = binding;
    }
}
