// Not a library class: the purchases behind the Play Billing stand-in, which only a test's own calls make.
// completeNextPurchase makes the next purchase flow for that product end paid with the given purchase
// (otherwise every flow ends unpaid). The store's products come from the server stand-in's seed.
package com.android.billingclient.api;

import java.util.HashMap;
import java.util.Map;

public final class TestBillingStore {
    private static final Map<String, Purchase> NEXT_PURCHASES = new HashMap<>();
    private static final Map<String, Purchase> MADE_PURCHASES = new HashMap<>();

    private TestBillingStore() {
    }

    public static synchronized void completeNextPurchase(Purchase purchase) {
        NEXT_PURCHASES.put(purchase.getSku(), purchase);
    }

    public static synchronized void reset() {
        NEXT_PURCHASES.clear();
        MADE_PURCHASES.clear();
    }

    static synchronized Purchase takePurchase(String sku) {
        Purchase purchase = NEXT_PURCHASES.remove(sku);
        if (purchase != null) {
            MADE_PURCHASES.put(purchase.getPurchaseToken(), purchase);
        }
        return purchase;
    }

    static synchronized Purchase purchase(String purchaseToken) {
        return MADE_PURCHASES.get(purchaseToken);
    }
}
