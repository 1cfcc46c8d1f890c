// Stand-in for com.razorpay:checkout (ValidateVpaCallback): only the members this app calls.
package com.razorpay;

import org.json.JSONObject;

/** Receives the result of a UPI id (VPA) check: {"success": true|false, "vpa": ...}. */
public interface ValidateVpaCallback {
    void onResponse(JSONObject response);

    void onFailure();
}
