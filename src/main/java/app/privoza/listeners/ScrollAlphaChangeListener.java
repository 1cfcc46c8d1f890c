/*
 * Ties the chat button's opacity and clickability to how close the package details scroll view is
 * to the bottom of its content.
 */
package app.privoza.listeners;

import android.view.View;
import android.widget.Button;

import app.ui.input.DimensionUtils;
import app.ui.binding.LiveClassDetailsBinding;

import kotlin.ranges.RangesKt;

public final class ScrollAlphaChangeListener implements View.OnScrollChangeListener {
    public final LiveClassDetailsBinding this_initBinding;

    public ScrollAlphaChangeListener(LiveClassDetailsBinding liveClassDetailsBinding) {
        this.this_initBinding = liveClassDetailsBinding;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LiveClassDetailsBinding binding = this.this_initBinding;
        // Fade the button in as the end of the content comes within 100dp
        binding.liveClassesWhatsappChat.setAlpha(RangesKt.coerceAtLeast(1.0F - (float) (binding.packageDetailsRoot.getChildAt(0).getHeight() - scrollY - binding.packageDetailsRoot.getHeight()) / DimensionUtils.dpToPx(100),
                0.0F));
        // Example: if 100dp is 300px, content is 2000px and the viewport 1000px, then scrollY 800
        // leaves 200px, giving alpha 1 - 200/300 ≈ 0.33. Only the lower bound of 0 is enforced.
        Button button = binding.liveClassesWhatsappChat;
        // The button is clickable only above half opacity, so at 0.33 taps are ignored, while at
        // scrollY 900 (alpha ≈ 0.67) they are accepted.
        button.setClickable(button.getAlpha() > 0.5F);
    }
}
