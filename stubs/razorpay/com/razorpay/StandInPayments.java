// Part of the Razorpay stand-in (com.razorpay:checkout); not a library class. Lets a test's own call
// set the next payment's outcome; without it every payment ends unpaid (cancelled).
package com.razorpay;

import org.json.JSONObject;

/** The outcome the next payment gets. Tests only: nothing in the app calls this. */
public final class StandInPayments {
    private static PaymentData nextSuccess;

    private StandInPayments() {
    }

    /** The next submitted payment succeeds with these ids; later ones are cancelled again. */
    public static synchronized void succeedNextPayment(String paymentId, String orderId, String signature) {
        JSONObject data = new JSONObject();
        try {
            data.put("razorpay_payment_id", paymentId);
            data.put("razorpay_order_id", orderId);
            data.put("razorpay_signature", signature);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        nextSuccess = new PaymentData(paymentId, orderId, signature, null, null, data);
    }

    public static synchronized void reset() {
        nextSuccess = null;
    }

    static synchronized PaymentData takeNextSuccess() {
        PaymentData result = nextSuccess;
        nextSuccess = null;
        return result;
    }
}
