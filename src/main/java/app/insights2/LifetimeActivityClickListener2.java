/*
 * Click handler for one activity entry on the lifetime insights screen. It captures the fragment,
 * the activity's stats and an analytics payload when it is built. On each tap it opens that
 * activity's detail and then reports the view.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.ActivityAnalyticsPayload;
import com.ralrorix.core.domain.model.insights.ActivityStat;
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

public final class LifetimeActivityClickListener2 implements View.OnClickListener {
    public final ActivityAnalyticsPayload analyticsPayload;
    public final LifetimeInsightsFragment fragment;
    public final ActivityStat activityStat;

    public LifetimeActivityClickListener2(LifetimeInsightsFragment lifetimeInsightsFragment, ActivityStat activityStat, ActivityAnalyticsPayload activityAnalyticsPayload) {
        fragment = lifetimeInsightsFragment;
        this.activityStat = activityStat;
        analyticsPayload = activityAnalyticsPayload;
    }
    @Override
    public final void onClick(View it) {
        // Navigation runs before tracking, so an exception while opening the detail leaves the
        // view unreported.
        fragment.openActivityDetail(activityStat);
        fragment.getTrackEventHelper().trackParentInsightsActivityViewed(analyticsPayload);
    }
}
