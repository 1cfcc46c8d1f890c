/*
 * Click handler for one activity entry on the weekly insights screen. The fragment, payload and
 * stats are fixed at construction. Every tap logs the activity view and then opens that activity.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.ActivityAnalyticsPayload;
import com.ralrorix.core.domain.model.insights.ActivityStat;
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;

public final class WeeklyActivityTapListener implements View.OnClickListener {
    public final ActivityAnalyticsPayload analyticsPayload;
    public final WeeklyInsightsFragment fragment;
    public final ActivityStat activityStat;

    public WeeklyActivityTapListener(WeeklyInsightsFragment weeklyInsightsFragment, ActivityAnalyticsPayload activityAnalyticsPayload, ActivityStat activityStat) {
        fragment = weeklyInsightsFragment;
        analyticsPayload = activityAnalyticsPayload;
        this.activityStat = activityStat;
    }
    @Override
    public final void onClick(View it) {
        // The tracking call comes first, so the view is counted even if the open step throws.
        fragment.getTrackEventHelper().trackParentInsightsActivityViewed(analyticsPayload);
        fragment.openActivityStat(activityStat);
    }
}
