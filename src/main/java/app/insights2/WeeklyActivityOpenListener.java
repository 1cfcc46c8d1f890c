/*
 * Click handler for one activity entry on the weekly insights screen. It keeps the fragment,
 * payload and activity stats given at construction. On each tap it records the view and then opens
 * the activity.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.ActivityAnalyticsPayload;
import com.ralrorix.core.domain.model.insights.ActivityStat;
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;

public final class WeeklyActivityOpenListener implements View.OnClickListener {
    public final ActivityAnalyticsPayload analyticsPayload;
    public final WeeklyInsightsFragment fragment;
    public final ActivityStat activityStat;

    public WeeklyActivityOpenListener(WeeklyInsightsFragment weeklyInsightsFragment, ActivityAnalyticsPayload activityAnalyticsPayload, ActivityStat activityStat) {
        fragment = weeklyInsightsFragment;
        analyticsPayload = activityAnalyticsPayload;
        this.activityStat = activityStat;
    }
    @Override
    public final void onClick(View it) {
        // Reporting precedes navigation, so the event is logged even when openActivityStat fails.
        fragment.getTrackEventHelper().trackParentInsightsActivityViewed(analyticsPayload);
        fragment.openActivityStat(activityStat);
    }
}
