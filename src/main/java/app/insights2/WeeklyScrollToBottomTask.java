/*
 * Runnable for one subject section on the weekly screen. It scrolls the page to the first topic
 * row's bottom edge and then makes the scroll-to-top button fully opaque. The fragment's binding
 * is looked up each time it runs.
 */
package app.insights2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;

import app.ui.binding.FloatingActionLayoutBinding;
import app.ui.binding.InsightsSubjectBinding;
import kotlin.Pair;

public final class WeeklyScrollToBottomTask implements Runnable {
    public final Pair<String, InsightsSubjectBinding> pair;
    public final WeeklyInsightsFragment fragment;

    public WeeklyScrollToBottomTask(Pair<String, InsightsSubjectBinding> pair, WeeklyInsightsFragment weeklyInsightsFragment) {
        this.pair = pair;
        fragment = weeklyInsightsFragment;
    }
    @Override
    public final void run() {
        // Sections with no topic rows are skipped completely, including the button change.
        if (pair.getSecond().topicsLayout.getChildCount() >= 1) {
            View childAt = pair.getSecond().topicsLayout.getChildAt(0);
            if (childAt != null) {
                // getBottom is in topicsLayout's coordinates rather than the scroll content's, and
                // is zero before layout. For example, a row ending at 180 px scrolls the page to Y
                // 180.
                int bottom = childAt.getBottom();
                FloatingActionLayoutBinding binding = fragment.getBinding();
                if (binding != null) {
                    ScrollView scrollView = binding.scrollView;
                    if (scrollView != null) {
                        scrollView.smoothScrollTo(0, bottom);
                    }
                }
            }
            // The alpha is set even when child 0 was null. The binding is fetched again and
            // null-checked because the fragment may have none.
            FloatingActionLayoutBinding binding = fragment.getBinding();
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
