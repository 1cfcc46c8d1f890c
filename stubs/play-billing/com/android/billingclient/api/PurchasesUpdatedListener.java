// Stand-in for com.android.billingclient:billing (PurchasesUpdatedListener): only the members this app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
