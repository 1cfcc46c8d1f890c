// Stand-in for com.android.billingclient:billing (BillingClient): only the members this app calls.
// There is no store here: the client connects at once, reads the store's products from the server
// stand-in (GET play/v1/skus at the base url in the system property "standin.server.url", set by the
// start command and the tests; without it, the query answers SERVICE_UNAVAILABLE), and a purchase flow
// ends unpaid (USER_CANCELED) unless a test has set the purchase it completes with (TestBillingStore).
// Listeners run on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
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
        private static final String SERVER_URL_PROPERTY = "standin.server.url";
        private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "billing");
            thread.setDaemon(true);
            return thread;
        });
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
            // No service is bound, so onBillingServiceDisconnected is never called here, unlike
            // the library, which calls it when its connection to Google Play is lost.
            ready = true;
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        private static final BillingResult DISCONNECTED = new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED,
                "Billing service is not connected.");
        private static final BillingResult UNAVAILABLE = new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE,
                "The store could not be reached.");

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            if (!ready) {
                main.post(() -> listener.onSkuDetailsResponse(DISCONNECTED, null));
                return;
            }
            String base = System.getProperty(SERVER_URL_PROPERTY);
            if (base == null || base.isEmpty()) {
                main.post(() -> listener.onSkuDetailsResponse(UNAVAILABLE, null));
                return;
            }
            String url = (base.endsWith("/") ? base : base + "/") + "play/v1/skus";
            NETWORK.execute(() -> {
                List<SkuDetails> found = new ArrayList<>();
                try {
                    JSONArray products = new JSONArray(get(url));
                    for (int i = 0; i < products.length(); i++) {
                        SkuDetails details = new SkuDetails(products.getJSONObject(i).toString());
                        if (params.skus.contains(details.getSku()) && params.skuType.equals(details.getType())) {
                            found.add(details);
                        }
                    }
                } catch (IOException | JSONException e) {
                    main.post(() -> listener.onSkuDetailsResponse(UNAVAILABLE, null));
                    return;
                }
                main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
            });
        }

        private static String get(String url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
                return out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return DISCONNECTED;
            }
            // The activity is ignored and no purchase screen opens, unlike the library, which
            // shows Google Play's purchase dialog over it; the outcome arrives only through the
            // purchases listener.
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
            // A token is known only if TestBillingStore handed it out in a paid flow, and any
            // other token answers ITEM_NOT_OWNED with no server check, unlike the library, which
            // asks Google Play.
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
