/*
 * Click handler for one activity row in the lifetime insights list. It opens that activity's
 * detail through the fragment and then reports that the activity was viewed, using the analytics
 * payload built for the row.
 */
package app.insights2;

import android.view.View;

import com.ralrorix.core.domain.model.insights.ActivityAnalyticsPayload;
import com.ralrorix.core.domain.model.insights.ActivityStat;
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LifetimeActivityClickListener implements View.OnClickListener {
  public final LifetimeInsightsFragment fragment;

  public final ActivityStat activityStat;

  public final ActivityAnalyticsPayload analyticsPayload;

  /**
   * All three values are fixed when the row is built; the observer gives each row its own payload,
   * carrying that activity's id, name and type.
   */
  public LifetimeActivityClickListener(LifetimeInsightsFragment fragment, ActivityStat activityStat,
                                       ActivityAnalyticsPayload activityAnalyticsPayload) {
    this.fragment = fragment;
    this.activityStat = activityStat;
    this.analyticsPayload = activityAnalyticsPayload;
  }

  @Override
  public final void onClick(View view) {
    LifetimeInsightsFragment this$0 = this.fragment;
    ActivityStat activityStat = this.activityStat;
    ActivityAnalyticsPayload analyticsPayload = this.analyticsPayload;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(activityStat, "$activityStat");
    Intrinsics.checkNotNullParameter(analyticsPayload, "$analyticsPayload");
    // The detail view is opened before the event is tracked, so navigation happens whether or not
    // tracking succeeds.
    this$0.openActivityDetail(activityStat);
    this$0.getTrackEventHelper()
        .trackParentInsightsActivityViewed(analyticsPayload);
  }

}
