// Stand-in for com.razorpay:checkout (Checkout, the standard checkout): only the members this app calls.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The standard checkout. No payment is made here: {@link #open} ends cancelled, unless a test
 * called {@link StandInPayments#succeedNextPayment}; the outcome goes to the activity when it
 * implements {@link PaymentResultWithDataListener}, on the main thread.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;
    public static final int TLS_ERROR = 6;

    private String keyId;
    private int image;

    public Checkout() {
    }

    /**
     * Empty here, unlike the library, which preloads checkout resources.
     */
    public static void preload(Context context) {
    }

    /**
     * Empty here, unlike the library, which clears saved user data.
     */
    public static void clearUserData(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        final String orderId = options == null ? null : options.optString("order_id", null);
        new Handler(Looper.getMainLooper()).post(() -> {
            // The library also reports to PaymentResultListener; an activity that implements only
            // that interface gets nothing here.
            if (!(activity instanceof PaymentResultWithDataListener)) {
                return;
            }
            PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
            PaymentData success = StandInPayments.takeNextSuccess();
            if (success != null) {
                listener.onPaymentSuccess(success.getPaymentId(), success);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, cancelledResponse(),
                        new PaymentData(null, orderId, null, null, null, null));
            }
        });
    }

    static String cancelledResponse() {
        try {
            JSONObject error = new JSONObject();
            error.put("code", "BAD_REQUEST_ERROR");
            error.put("description", "Payment processing cancelled by user");
            error.put("reason", "payment_cancelled");
            return new JSONObject().put("error", error).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
