/*
 * Runnable for one subject section that scrolls the page to the first topic row's bottom edge and
 * then shows the scroll-to-top button at full alpha. The fragment's binding is looked up at run
 * time, not captured.
 */
package app.insights2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import app.ui.binding.InsightsSubjectBinding;
import app.ui.binding.ScrollFabBinding;
import kotlin.Pair;

public final class LifetimeScrollToBottomTask implements Runnable {
    public final Pair<String, InsightsSubjectBinding> pair;
    public final LifetimeInsightsFragment fragment;

    public LifetimeScrollToBottomTask(Pair<String, InsightsSubjectBinding> pair, LifetimeInsightsFragment lifetimeInsightsFragment) {
        this.pair = pair;
        fragment = lifetimeInsightsFragment;
    }
    @Override
    public final void run() {
        // Sections with no topic rows are skipped entirely, including the button change.
        if (pair.getSecond().topicsLayout.getChildCount() >= 1) {
            View childAt = pair.getSecond().topicsLayout.getChildAt(0);
            if (childAt != null) {
                // getBottom is measured in topicsLayout's coordinates, not the scroll content's,
                // and is zero before layout. For example, a row ending at 240 px scrolls the page
                // to Y 240.
                int bottom = childAt.getBottom();
                ScrollFabBinding binding = fragment.getBinding();
                if (binding != null) {
                    ScrollView scrollView = binding.scrollView;
                    if (scrollView != null) {
                        scrollView.smoothScrollTo(0, bottom);
                    }
                }
            }
            // The alpha is set even when child 0 was null. The binding is fetched again and
            // null-checked because the fragment may not have one.
            ScrollFabBinding binding = fragment.getBinding();
            ImageButton button;
            if (binding == null) {
                button = null;
            } else {
                button = binding.scrollTopButton;
            }
            if (button != null) {
                button.setAlpha(1.0F);
            }
        }
    }
}
