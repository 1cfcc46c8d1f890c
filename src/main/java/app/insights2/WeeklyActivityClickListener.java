/*
 * Click handler for one activity entry on the weekly insights screen. It holds the fragment, an
 * analytics payload and the activity's stats from construction. Each tap first reports the view
 * and then opens that activity.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.ActivityAnalyticsPayload;
import com.ralrorix.core.domain.model.insights.ActivityStat;
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;

public final class WeeklyActivityClickListener implements View.OnClickListener {
    public final ActivityAnalyticsPayload analyticsPayload;
    public final WeeklyInsightsFragment fragment;
    public final ActivityStat activityStat;

    public WeeklyActivityClickListener(WeeklyInsightsFragment weeklyInsightsFragment, ActivityAnalyticsPayload activityAnalyticsPayload, ActivityStat activityStat) {
        fragment = weeklyInsightsFragment;
        analyticsPayload = activityAnalyticsPayload;
        this.activityStat = activityStat;
    }
    @Override
    public final void onClick(View it) {
        // Tracking runs before navigation, so the event is recorded even if opening the activity
        // then throws.
        fragment.getTrackEventHelper().trackParentInsightsActivityViewed(analyticsPayload);
        fragment.openActivityStat(activityStat);
    }
}
