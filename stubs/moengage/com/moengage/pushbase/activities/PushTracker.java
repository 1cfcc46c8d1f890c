// Stand-in for com.moengage:moe-android-sdk (com.moengage.pushbase.activities.PushTracker): only the members this app calls.
package com.moengage.pushbase.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.config.PushUtils;

/**
 * Opened by a notification click: it tracks the click ({@link PushUtils#logNotificationClick}), goes
 * on to what the push payload names (an activity by "gcm_activityName", else a link by
 * "gcm_webUrl" or "moe_webUrl", else the app's launcher screen), handing over the payload, and closes.
 */
public class PushTracker extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent source = getIntent();
        PushUtils.logNotificationClick(getApplicationContext(), source);
        Bundle payload = source == null ? null : source.getExtras();
        Intent next = null;
        if (payload != null) {
            String activityName = payload.getString("gcm_activityName");
            String webUrl = payload.getString("gcm_webUrl", payload.getString("moe_webUrl"));
            if (activityName != null && !activityName.isEmpty()) {
                next = new Intent().setClassName(getPackageName(), activityName);
            } else if (webUrl != null && !webUrl.isEmpty()) {
                next = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
            }
        }
        if (next == null) {
            next = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        if (next != null) {
            if (payload != null) {
                next.putExtras(payload);
            }
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(next);
            } catch (RuntimeException e) {
                android.util.Log.w("PushTracker", "Cannot open " + next, e);
            }
        }
        finish();
    }
}
