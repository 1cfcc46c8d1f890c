// Stand-in for the OTPless Android SDK (its activity-result contract): only the members this app calls.
package com.otpless.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the sign-in link in whatever handles it (WhatsApp, or a browser for the server
 * stand-in's page) and reads the answer from the redirect that comes back: its query parameters
 * (the token among them) become the response's data.
 */
public class OtplessResultContract extends ActivityResultContract<Uri, OtplessResponse> {
    @Override
    public Intent createIntent(Context context, Uri input) {
        return new Intent(Intent.ACTION_VIEW, input);
    }

    @Override
    public OtplessResponse parseResult(int resultCode, Intent intent) {
        Uri redirect = intent == null ? null : intent.getData();
        if (resultCode != Activity.RESULT_OK || redirect == null) {
            return new OtplessResponse(null, "user cancelled");
        }
        JSONObject data = new JSONObject();
        try {
            for (String name : redirect.getQueryParameterNames()) {
                data.put(name, redirect.getQueryParameter(name));
            }
        } catch (JSONException e) {
            return new OtplessResponse(null, e.getMessage());
        }
        if (data.optString("token").isEmpty()) {
            return new OtplessResponse(null, "no token in the sign-in answer");
        }
        return new OtplessResponse(data, null);
    }
}
