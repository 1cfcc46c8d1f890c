// Stand-in for com.razorpay:checkout (SubscriptionAmountCallback): only the members this app calls.
package com.razorpay;

/** Receives the amount (in the smallest currency unit) due on a subscription. */
public interface SubscriptionAmountCallback {
    void onSubscriptionAmountReceived(long amount);

    void onError(String error);
}
