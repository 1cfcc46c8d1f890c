/*
 * Runnable counterpart of HideHomeViewClickListener that hides the held binding's footer when run,
 * for callers that need a Runnable rather than a click listener.
 */
package app.storefront.listeners;

import android.view.View;

import app.ui.binding.ClassDetailsBinding;

public final class HideHomeViewRunnable implements Runnable {
    public final ClassDetailsBinding holder;

    public HideHomeViewRunnable(ClassDetailsBinding holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The footer also stops taking layout space.
        this.holder.footer.setVisibility(View.GONE);
    }
}
