/*
 * Share-button handler for the referral screen. It records a share event, then either requests a
 * short referral link for a signed-up user or sends any other user to sign-up. The success and
 * failure listeners are registered with the activity as scope, so the Tasks API drops them when
 * the activity stops.
 */
package app.referral;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.ui.referral.ReferralDetailActivity;

public final class ReferralShareClickListener implements View.OnClickListener {
    public final ReferralDetailActivity activity;

    public ReferralShareClickListener(ReferralDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The event is tracked on every click, before the signed-up check, so clicks by users who
        // are not signed up are counted too.
        activity.trackEventHelper.trackEvent("REFER_SHARE", ReferShareEventParams.INSTANCE);
        User user = activity.getViewModel().user.getValue();
        if (user != null && !user.userNotSignedUp()) {
            // The user is read from the LiveData again, so the id belongs to whatever value the
            // LiveData holds at this moment.
            String id = activity.getViewModel().user.getValue().getId();
            FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
            // builds the referral link for the signed-up user's id
            Task task = com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt.shortLinkAsync(dynamicLinks, 2, new ShortLinkBuilder(id, activity));
            task.addOnSuccessListener(activity, new ReferralLinkSuccessListener(activity));
            task.addOnFailureListener(activity, new ReferralLinkFailureListener(activity));
        } else {
            // A missing user or one who has not signed up gets the sign-up flow, with the same
            // source tag passed for both arguments.
            activity.showSignUp("referral_detail", "referral_detail");
        }
    }
}
