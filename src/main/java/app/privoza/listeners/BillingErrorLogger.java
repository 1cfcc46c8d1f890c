/*
 * Logs the result of a Google Play Billing purchase acknowledgement as an error line through
 * Timber, for every response code including success. It keeps no state, so the single shared
 * INSTANCE serves every acknowledgement.
 */
package app.privoza.listeners;

import com.android.billingclient.api.BillingResult;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BillingErrorLogger implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    /**
     * Holds no fields, so one instance can be reused across acknowledgement calls.
     */
    public static final BillingErrorLogger INSTANCE = new BillingErrorLogger();

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int defaultCode = SubscriptionFragment.defaultCode;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        StringBuilder sb = new StringBuilder();
        sb.append("error in gPay billing ");
        // Code and debug message are joined with " : ", so code 5 with message "x" logs "error in
        // gPay billing 5 : x".
        sb.append(billingResult.getResponseCode());
        sb.append(" : ");
        String str = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(str, "billingResult.debugMessage");
        sb.append(str);
        timber.log.Timber.e(sb.toString(), new Object[0]);
    }
}
