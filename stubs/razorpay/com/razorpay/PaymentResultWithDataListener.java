// Stand-in for com.razorpay:checkout (PaymentResultWithDataListener): only the members this app calls.
package com.razorpay;

/** Told of a payment's outcome. */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
