/*
 * Success callback for the referral link task: it joins a share message and the generated short
 * link into plain text, then opens the system share chooser with it.
 */
package app.referral;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.referral.ReferralDetailActivity;

public final class ReferralLinkSuccessListener implements OnSuccessListener {
    public final ReferralDetailActivity activity;

    public ReferralLinkSuccessListener(ReferralDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object it) {
        // The task result is cast to ShortDynamicLink, so a result of any other type throws
        // ClassCastException here.
        ShortDynamicLink link = (ShortDynamicLink) it;
        StringBuilder builder = new StringBuilder();
        String shareMessage = activity.titleText;
        // When the activity has no title text, a string resource is used instead, so the message
        // part is never null.
        if (shareMessage == null) {
            shareMessage = activity.getString(R.string.fallback_share_message);
        }
        // A newline separates the message from the link, so a message of "Join me!" is followed by
        // the URL on the next line.
        String text = builder.append(shareMessage).append('\n').append(link.getShortLink()).toString();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        // The chooser starts only when some app can handle ACTION_SEND, which avoids an
        // ActivityNotFoundException on devices with no share target.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, "Share to"));
        }
    }
}
