/*
 * Click handler for one activity entry on the lifetime insights screen. It keeps the fragment, the
 * activity's stats and an analytics payload from construction. Each tap opens the activity detail
 * and then records the view event.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.ActivityAnalyticsPayload;
import com.ralrorix.core.domain.model.insights.ActivityStat;
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

public final class LifetimeActivityTapListener implements View.OnClickListener {
    public final ActivityAnalyticsPayload analyticsPayload;
    public final LifetimeInsightsFragment fragment;
    public final ActivityStat activityStat;

    public LifetimeActivityTapListener(LifetimeInsightsFragment lifetimeInsightsFragment, ActivityStat activityStat, ActivityAnalyticsPayload activityAnalyticsPayload) {
        fragment = lifetimeInsightsFragment;
        this.activityStat = activityStat;
        analyticsPayload = activityAnalyticsPayload;
    }
    @Override
    public final void onClick(View it) {
        // Opening comes first, so an exception here skips the tracking call on the next line.
        fragment.openActivityDetail(activityStat);
        fragment.getTrackEventHelper().trackParentInsightsActivityViewed(analyticsPayload);
    }
}
