// Stand-in for com.razorpay:checkout (BaseRazorpay): only the members this app calls.
package com.razorpay;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Pattern;

/** Checks done on the device: card numbers (Luhn) and the form of UPI ids. */
public class BaseRazorpay {
    private static final Pattern VPA = Pattern.compile("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}$");

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean isValidCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return false;
        }
        String digits = cardNumber.replaceAll("[\\s-]", "");
        if (digits.length() < 12 || digits.length() > 19 || !digits.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    public String getCardNetwork(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("\\D", "");
        if (digits.startsWith("4")) {
            return "visa";
        }
        if (digits.matches("^(5[1-5]|2[2-7]).*")) {
            return "mastercard";
        }
        if (digits.matches("^3[47].*")) {
            return "amex";
        }
        if (digits.matches("^(60|65|81|82|508).*")) {
            return "rupay";
        }
        return "unknown";
    }

    /** Answers on the main thread whether the UPI id is well formed. */
    public void isValidVpa(String vpa, ValidateVpaCallback callback) {
        // Only the form is checked here, against VPA; the library asks Razorpay's servers to
        // validate the UPI id.
        mainHandler.post(() -> {
            JSONObject response = new JSONObject();
            try {
                response.put("vpa", vpa);
                response.put("success", vpa != null && VPA.matcher(vpa.trim()).matches());
            } catch (JSONException e) {
                callback.onFailure();
                return;
            }
            callback.onResponse(response);
        });
    }
}
