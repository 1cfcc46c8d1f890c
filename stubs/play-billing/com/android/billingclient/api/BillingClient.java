// Stand-in for com.android.billingclient:billing (BillingClient): only the members this app calls.
// There is no store here: the client connects at once, knows only the products a test has given
// (TestBillingStore), and a purchase flow ends unpaid (USER_CANCELED) unless a test has set the purchase
// it completes with. Listeners run on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by "
                        + "calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new LocalBillingClient(listener);
        }
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    private static final class LocalBillingClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean ready;

        LocalBillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        private static BillingResult result(int code, String message) {
            return new BillingResult(code, message);
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            ready = true;
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        private static final BillingResult DISCONNECTED = new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED,
                "Billing service is not connected.");

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            if (!ready) {
                main.post(() -> listener.onSkuDetailsResponse(DISCONNECTED, null));
                return;
            }
            List<SkuDetails> found = new ArrayList<>();
            for (SkuDetails details : TestBillingStore.products()) {
                if (params.skus.contains(details.getSku()) && params.skuType.equals(details.getType())) {
                    found.add(details);
                }
            }
            main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return DISCONNECTED;
            }
            Purchase purchase = TestBillingStore.takePurchase(params.skuDetails.getSku());
            if (purchase == null) {
                main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "The purchase was not paid."), null));
            } else {
                main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
            }
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            Purchase purchase = ready ? TestBillingStore.purchase(params.getPurchaseToken()) : null;
            BillingResult answer = !ready ? DISCONNECTED
                    : purchase == null ? result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.")
                    : result(BillingResponseCode.OK, "");
            if (purchase != null) {
                purchase.acknowledge();
            }
            main.post(() -> listener.onAcknowledgePurchaseResponse(answer));
        }
    }
}
