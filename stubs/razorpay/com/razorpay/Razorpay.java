// Stand-in for com.razorpay:checkout (Razorpay, the custom-UI client): only the members this app calls.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The payment client. Account data (payment methods, subscription amounts) comes from the server
 * stand-in at the base url in the system property {@code standin.server.url} (pointed at
 * 127.0.0.1 by the start command and the tests): {@code GET razorpay/v1/methods?key_id=KEY} and
 * {@code GET razorpay/v1/subscriptions/ID}. Without it, those calls report an error. A submitted
 * payment is never paid here: it ends cancelled, unless a test called
 * {@link StandInPayments#succeedNextPayment}. Results arrive on the main thread.
 */
public class Razorpay extends BaseRazorpay {
    public static final String SERVER_URL_PROPERTY = "standin.server.url";
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "razorpay");
        thread.setDaemon(true);
        return thread;
    });

    private final Activity activity;
    private String apiKey;
    private WebView webView;

    public Razorpay(Activity activity) {
        this(activity, null);
    }

    public Razorpay(Activity activity, String apiKey) {
        this.activity = activity;
        this.apiKey = apiKey;
    }

    public void changeApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void getPaymentMethods(PaymentMethodsCallback callback) {
        String key = apiKey == null ? "" : apiKey;
        fetch("razorpay/v1/methods?key_id=" + encode(key), new Result() {
            @Override
            public void onBody(String body) {
                callback.onPaymentMethodsReceived(body);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    public void getSubscriptionAmount(String subscriptionId, SubscriptionAmountCallback callback) {
        fetch("razorpay/v1/subscriptions/" + encode(subscriptionId), new Result() {
            @Override
            public void onBody(String body) {
                try {
                    callback.onSubscriptionAmountReceived(new JSONObject(body).getLong("amount"));
                } catch (JSONException e) {
                    callback.onError("Invalid subscription response: " + e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /** Starts a payment with the given options; its outcome goes to {@code listener}. */
    public void submit(JSONObject payload, PaymentResultWithDataListener listener) {
        final String orderId = payload == null ? null : payload.optString("order_id", null);
        // Only order_id is read from the payload here, and the WebView from setWebView is never
        // used; the library loads the payment into that WebView.
        mainHandler.post(() -> {
            PaymentData success = StandInPayments.takeNextSuccess();
            if (success != null) {
                listener.onPaymentSuccess(success.getPaymentId(), success);
            } else {
                listener.onPaymentError(Checkout.PAYMENT_CANCELED, Checkout.cancelledResponse(),
                        new PaymentData(null, orderId, null, null, null, null));
            }
        });
    }

    /**
     * Does nothing here; the library receives the results of payment apps it opened through this
     * call.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Does nothing here; the library uses this to handle the back button during a payment.
     */
    public void onBackPressed() {
    }

    private interface Result {
        void onBody(String body);

        void onError(String error);
    }

    private void fetch(String path, Result result) {
        String base = System.getProperty(SERVER_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            mainHandler.post(() -> result.onError("Payment service not reachable"));
            return;
        }
        String url = (base.endsWith("/") ? base : base + "/") + path;
        NETWORK.execute(() -> {
            try {
                String body = get(url);
                mainHandler.post(() -> result.onBody(body));
            } catch (IOException e) {
                mainHandler.post(() -> result.onError(e.getMessage()));
            }
        });
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
