/*
 * Drives the scroll-to-top button from the scroll position. Each scroll event recomputes the
 * button's alpha from the distance left to the bottom of the content, and the button accepts taps
 * only while it is mostly visible.
 */
package app.insights2;

import android.view.View;
import android.widget.ImageButton;

import app.ui.binding.ScrollFabBinding;
import app.ui.input.DimensionUtils;
import kotlin.ranges.RangesKt;

public final /* synthetic */ class InsightsScrollFadeListener implements View.OnScrollChangeListener {
    public final ScrollFabBinding binding;

    public InsightsScrollFadeListener(ScrollFabBinding scrollFabBinding) {
        this.binding = scrollFabBinding;
    }
    /**
     * i2 is scrollY, and remaining = first child height − scrollY − viewport height. If
     * dpToPx(100) is 300, a remaining 50 gives alpha ≈ 0.83, and a remaining 400 gives a negative
     * value that coerceAtLeast raises to 0. The scroll view must hold a child at index 0.
     */
    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // fades the button in over the last 100dp before the bottom of the content
        binding.scrollTopButton.setAlpha(RangesKt.coerceAtLeast(1.0F - (float) (binding.scrollView.getChildAt(0).getHeight() - i2 - binding.scrollView.getHeight()) / DimensionUtils.dpToPx(100),
                0.0F));
        // Clickability follows alpha, so alpha 0.33 leaves taps ignored.
        ImageButton button = binding.scrollTopButton;
        button.setClickable(button.getAlpha() > 0.5F);
    }
}
