// Stand-in for com.razorpay:checkout (PaymentData): only the members this app calls.
package com.razorpay;

import org.json.JSONObject;

/** What a payment attempt returned: ids, signature and the raw response. */
public class PaymentData {
    private String paymentId;
    private String orderId;
    private String signature;
    private String userContact;
    private String userEmail;
    private transient JSONObject data;

    public PaymentData() {
    }

    PaymentData(String paymentId, String orderId, String signature, String userContact, String userEmail,
            JSONObject data) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.signature = signature;
        this.userContact = userContact;
        this.userEmail = userEmail;
        this.data = data;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserContact() {
        return userContact;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public JSONObject getData() {
        return data;
    }
}
