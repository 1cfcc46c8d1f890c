/*
 * Ties the weekly screen's scroll-to-top button to the scroll position. Each scroll event
 * recomputes the button's alpha from the distance left to the bottom, and the button accepts taps
 * only while more than half opaque.
 */
package app.insights2;

import android.view.View;
import android.widget.ImageButton;

import app.ui.binding.FloatingActionLayoutBinding;
import app.ui.input.DimensionUtils;
import kotlin.ranges.RangesKt;

public final /* synthetic */ class WeeklyScrollFadeListener implements View.OnScrollChangeListener {
    public final FloatingActionLayoutBinding binding;

    public WeeklyScrollFadeListener(FloatingActionLayoutBinding floatingActionLayoutBinding) {
        this.binding = floatingActionLayoutBinding;
    }
    /**
     * i2 is scrollY, and remaining = first child height − scrollY − viewport height. If
     * dpToPx(100) is 300, a remaining 50 gives alpha ≈ 0.83, and a remaining 400 clamps to 0. The
     * scroll view must have a child at index 0.
     */
    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // fades the button in over the last 100dp before the bottom of the content
        binding.scrollTopButton.setAlpha(RangesKt.coerceAtLeast(1.0F - (float) (binding.scrollView.getChildAt(0).getHeight() - i2 - binding.scrollView.getHeight()) / DimensionUtils.dpToPx(100),
                0.0F));
        // Taps follow alpha, so a button at alpha 0.33 is not clickable.
        ImageButton button = binding.scrollTopButton;
        button.setClickable(button.getAlpha() > 0.5F);
    }
}
