// Stand-in for com.android.billingclient:billing (AcknowledgePurchaseResponseListener): only the members this app calls.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
