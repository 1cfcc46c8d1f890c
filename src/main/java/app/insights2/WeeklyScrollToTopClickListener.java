/*
 * Click handler that sends the weekly screen's scroll view back to the very top of its content.
 */
package app.insights2;

import android.view.View;

import app.ui.binding.FloatingActionLayoutBinding;

public final /* synthetic */ class WeeklyScrollToTopClickListener implements View.OnClickListener {
    public final FloatingActionLayoutBinding binding;

    public WeeklyScrollToTopClickListener(FloatingActionLayoutBinding floatingActionLayoutBinding) {
        this.binding = floatingActionLayoutBinding;
    }
    @Override
    public final void onClick(View view) {
        // FOCUS_UP targets the start of the content no matter how far the view is scrolled.
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }
}
