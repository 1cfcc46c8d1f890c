// Stand-in for com.moengage:moe-android-sdk (com.moengage.pushbase.push.PushMessageListener): only the members this app calls.
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

/**
 * The app's say in the SDK's pushes: whether a push is shown as a notification (yes unless a
 * subclass says otherwise), and a callback once the SDK handled a push.
 */
public class PushMessageListener {

    public boolean isNotificationRequired(Context context, Bundle payload) {
        return true;
    }

    /** Called after the SDK handled (showed, stored and tracked) the push. */
    public void onMessageReceived(Context context, Bundle payload) {
    }
}
