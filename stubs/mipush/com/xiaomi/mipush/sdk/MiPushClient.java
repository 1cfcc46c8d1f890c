// Stand-in for Xiaomi MiPush SDK (com.xiaomi.mipush.sdk.MiPushClient): only the members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Registration with Xiaomi's push service. There is no such service here: the stand-in records
 * the app id and key it was registered with, and no registration id or message ever arrives.
 */
public final class MiPushClient {
    private static volatile String registeredAppId;
    private static volatile String registeredAppKey;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        registeredAppId = appId;
        registeredAppKey = appKey;
    }

    /** The id the service assigned; null, as no service answers. */
    public static String getRegId(Context context) {
        return null;
    }

    public static void unregisterPush(Context context) {
        registeredAppId = null;
        registeredAppKey = null;
    }
}
