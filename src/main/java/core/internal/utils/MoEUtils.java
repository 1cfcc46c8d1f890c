/*
 * Static converters between push payload forms; the JSON and string helpers delegate to
 * StringUtils, while the map conversion is done here.
 */
package core.internal.utils;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.internal.utils.StringUtils;
import logger.SdkLogger;

/**
 * Payload helpers of the push modules: push payloads arrive as JSON (Mi Push) or as a string map
 * (FCM) and are handled as a Bundle of strings.
 */
public final class MoEUtils {
    /**
     * No instances: every member is static.
     */
    private MoEUtils() {
    }

    public static boolean isNullOrEmpty(String text) {
        return StringUtils.isNullOrEmpty(text);
    }

    /** The top-level values of the JSON as strings; null for null or a failure. */
    public static Bundle jsonToBundle(JSONObject json) {
        return StringUtils.toBundle(json);
    }

    public static void logBundle(String tag, Bundle bundle) {
        StringUtils.logBundle(tag, bundle);
    }

    /** The entries with a non-null key as a Bundle of strings; null for a null or empty map. */
    public static Bundle convertMapToBundle(Map<String, String> map) {
        // Returns null rather than an empty bundle, so callers must check for it.
        if (map == null || map.isEmpty()) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // Null keys are dropped while null values are kept: {a=1, null=2, b=null} gives
                // a=1 and b=null.
                if (entry.getKey() != null) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
            return bundle;
        } catch (Exception e) {
            // Any failure while copying gives null after logging, never a partial bundle.
            SdkLogger.errorWithThrowable("Core_MoEUtils convertMapToBundle() : ", e);
            return null;
        }
    }
}
