/*
 * Click handler that sends the lifetime screen's scroll view back to the top of its content.
 */
package app.insights2;

import android.view.View;

import app.ui.binding.ScrollFabBinding;

public final /* synthetic */ class LifetimeScrollToTopClickListener implements View.OnClickListener {
    public final ScrollFabBinding binding;

    public LifetimeScrollToTopClickListener(ScrollFabBinding scrollFabBinding) {
        this.binding = scrollFabBinding;
    }
    @Override
    public final void onClick(View view) {
        // FOCUS_UP targets the very start of the content, whatever the current position.
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }
}
