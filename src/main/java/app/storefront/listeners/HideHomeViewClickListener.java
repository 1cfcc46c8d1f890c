/*
 * Click handler that hides the footer of a ClassDetailsBinding; it holds only the binding and
 * ignores which view was clicked.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ClassDetailsBinding;

public final class HideHomeViewClickListener implements View.OnClickListener {
    public final ClassDetailsBinding holder;

    public HideHomeViewClickListener(ClassDetailsBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The footer leaves the layout.
        this.holder.footer.setVisibility(View.GONE);
    }
}
