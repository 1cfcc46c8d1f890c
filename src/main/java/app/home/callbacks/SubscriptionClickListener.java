/*
 * Routes a tap on the premium icon through the parent check under the "home_screen_subs" tag. It
 * passes a PremiumIconClickAction whose mode depends on whether the trial view should be shown.
 */
package app.home.callbacks;

import android.view.View;

import com.ralrorix.zallenor.ui.home.HomeActivity;

import unnamed.PremiumIconClickAction;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public SubscriptionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The trial view gives mode 0 and anything else gives mode 1; the tag and the parent-check
        // flag stay the same in both cases.
        if (activity.getViewModel().showTrialView()) {
            activity.showParentCheckIfNeeded("home_screen_subs", false, new PremiumIconClickAction(0, activity));
        } else {
            activity.showParentCheckIfNeeded("home_screen_subs", false, new PremiumIconClickAction(1, activity));
        }
    }
}
