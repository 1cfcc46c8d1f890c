/*
 * Links the chat button's opacity and clickability to how close the package details scroll view is
 * to the bottom of its content.
 */
package app.privoza.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment;

import app.ui.input.DimensionUtils;
import kotlin.ranges.RangesKt;

public final class ScrollAlphaListener implements View.OnScrollChangeListener {
    public final LiveClassPackageDetailsFragment fragment;

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example, taking 100dp as 300px: with content of 2000px, a viewport of 800px and scrollY
        // of 1050, 150px remain, so alpha is 1 - 150/300 = 0.5. With 600px remaining the result
        // would be -1, which is clamped to 0.
        LiveClassPackageDetailsFragment liveClassPackageDetailsFragment = this.fragment;
        // Fades the chat button in over the last 100dp before the bottom of the scroll content
        liveClassPackageDetailsFragment.getBinding().whatsappChatButton.setAlpha(RangesKt.coerceAtLeast(1.0F
                - (float) (liveClassPackageDetailsFragment.getBinding().scrollView.getChildAt(0).getHeight() - scrollY
                - liveClassPackageDetailsFragment.getBinding().scrollView.getHeight()) / DimensionUtils.dpToPx(100), 0.0F));
        // The button takes taps only when alpha is strictly above 0.5, so at exactly 0.5 it is
        // still not clickable.
        liveClassPackageDetailsFragment.getBinding().whatsappChatButton.setClickable(
                liveClassPackageDetailsFragment.getBinding().whatsappChatButton.getAlpha() > 0.5F);
    }

    public ScrollAlphaListener(LiveClassPackageDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
