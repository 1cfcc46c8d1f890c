/*
 * Keeps the parallax layer in step with the main horizontal scroll and records the latest scroll x
 * on the activity as progressIndex.
 */
package app.dailychallenge.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final DailyChallengeActivity activity;

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Callbacks with no horizontal change, such as vertical-only ones, do nothing. The halved
        // delta truncates toward zero, so a move from 100 to 103 shifts the parallax by 1.
        if (activity.progressIndex != scrollX) {
            activity.progressIndex = scrollX;
            // the second layer follows at half the scroll distance
            activity.getViewBinding().parallaxScrollView.scrollBy((scrollX - oldScrollX) / 2, 0);
        }
    }

    public ScrollChangeListener(DailyChallengeActivity activity) {
        this.activity = activity;
    }
}
