/*
 * Handles a tap on the shop button. It first sends a SUBSCRIPTION_SCREEN analytics event with the
 * HOME source, then opens the target screen behind the parent check under the "shop_btn" tag.
 */
package app.home.callbacks;

import android.view.View;

import com.ralrorix.zallenor.ui.home.HomeActivity;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.TrackSourceEvent;

public final class SubscriptionScreenClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SubscriptionScreenClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTracker tracker = activity.getTrackEventHelper();
        EventSource source = EventSource.HOME;
        // The event is sent before the parent check, so it is recorded even if the check is never
        // passed.
        tracker.sendEvent("SUBSCRIPTION_SCREEN", new TrackSourceEvent(source));
        activity.showParentCheckIfNeeded("shop_btn", false, new HomeLaunchAction(activity));
    }
}
