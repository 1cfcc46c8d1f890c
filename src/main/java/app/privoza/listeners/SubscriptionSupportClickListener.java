/*
 * Opens the subscription support link from the SupportConfig captured at construction. It sends an
 * ACTION_VIEW intent for that URI, so whichever app handles the link opens it.
 */
package app.privoza.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrorix.core.domain.model.SupportConfig;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSupportClickListener implements View.OnClickListener {
    public final SupportConfig supportConfig;
    public final SubscriptionFragment fragment;

    public SubscriptionSupportClickListener(SupportConfig config, SubscriptionFragment subscriptionFragment) {
        this.supportConfig = config;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        SupportConfig config = this.supportConfig;
        SubscriptionFragment subscriptionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
        // The link is read and parsed at tap time, so it reflects the config's current value.
        // startActivity throws ActivityNotFoundException when no installed app can handle the URI.
        subscriptionFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(config.getSubscriptionV1().getLink())));
    }
}
