/*
 * Scroll listener that sets the fab's alpha from the distance left to the bottom of the scroll
 * view, then makes it clickable from that alpha.
 */
package app.privoza.listeners;

import android.view.View;
import android.widget.Button;

import app.ui.input.DimensionUtils;
import app.ui.binding.CalendarTabsBinding;

import kotlin.ranges.RangesKt;

/**
 * Fades the fab in as the scroll view nears its bottom. The fab takes clicks only once it is more
 * than half opaque.
 */
public final class FabScrollAlphaListener implements View.OnScrollChangeListener {
    public final CalendarTabsBinding binding;

    /**
     * Reads only the new vertical scroll; the content height comes from the scroll view's first
     * child, which must exist.
     */
    public final void onScrollChange(View view, int scrollX, int scroll_y, int oldScrollX, int oldScrollY) {
        CalendarTabsBinding binding = this.binding;
        // Remaining scroll distance to the bottom; the button fades in over the last 100 units
        float px = (float)(binding.scrollView.getChildAt(0).getHeight() - scroll_y - binding.scrollView.getHeight());
        // For example, if 100dp is 300px and 150px remain, alpha is 0.5, which is not above 0.5,
        // so the fab stays unclickable.
        binding.fab.setAlpha(RangesKt.coerceAtLeast(1.0F - px / (float)DimensionUtils.dpToPx(100), 0.0F));
        Button fab = binding.fab;
        // Read back after setting, so clickability follows the alpha just set.
        fab.setClickable(fab.getAlpha() > 0.5F);
    }

    /**
     * Keeps the binding whose scroll view and fab it works on.
     */
    public FabScrollAlphaListener(CalendarTabsBinding binding) {
        super();
        this.binding = binding;
    }
}
