// Stand-in for com.razorpay:checkout (PaymentMethodsCallback): only the members this app calls.
package com.razorpay;

/** Receives the payment methods (JSON) enabled for the account. */
public interface PaymentMethodsCallback {
    void onPaymentMethodsReceived(String result);

    void onError(String error);
}
