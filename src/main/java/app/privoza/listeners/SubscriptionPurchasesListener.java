/*
 * Receives the Play Billing SKU details result for the subscription screen. On success it passes
 * the returned list to a PlayStoreListenerSetup block launched in the fragment's lifecycle scope.
 */
package app.privoza.listeners;

import com.android.billingclient.api.BillingResult;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPurchasesListener implements com.android.billingclient.api.SkuDetailsResponseListener {
    public final SubscriptionFragment fragment;

    public SubscriptionPurchasesListener(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        SubscriptionFragment subscriptionFragment = this.fragment;
        int defaultCode = SubscriptionFragment.defaultCode;
        Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is BillingResponseCode.OK. Any other code is dropped silently, with
        // nothing logged.
        if (billingResult.getResponseCode() == 0) {
            // launchWhenStarted holds the block until the fragment's lifecycle reaches at least
            // STARTED. The list is passed as received, including when it is null.
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(subscriptionFragment).launchWhenStarted(new PlayStoreListenerSetup(subscriptionFragment, list, null));
        }
    }
}
