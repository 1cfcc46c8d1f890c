/*
 * Static helpers with no shared state beyond constant tables. They cover emptiness checks, clock
 * reads, JSON-to-map and JSON-to-bundle conversion, blocking image download, hashing to hex, the
 * clipboard and reserved-name checks. getUniqueId is the only helper that reaches into SDK
 * storage, which it does through the service locator.
 */
package app.sdk.core.internal.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import app.config.SdkConfig;
import app.store.ServiceLocator;
import logger.SdkLogger;

/**
 * The messaging SDK's string, time, JSON and bitmap helpers, shared by its push, in-app, card and
 * trigger parts.
 */
public final class StringUtils {
    private static final String TAG = "Core_StringUtils";

    /** Hex digits, lower case, for {@link #bytesToHex(byte[])}. */
    public static final char[] characters = "0123456789abcdef".toCharArray();

    /** Names the SDK keeps for itself; event attributes may not use them. */
    private static final String[] RESERVED_NAMES = {"moe_", "USER_ATTRIBUTE_"};

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        // isEmpty and isNullOrEmpty always give the same answer, as do isBlank and isNullOrBlank.
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        // Null, empty and whitespace-only texts all count as blank: "  \t" is blank, " a " is not.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** The current time in milliseconds, as text. */
    public static String currentTimeString() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** The current time in UTC as ISO-8601, e.g. 2024-05-01T10:15:30.000Z. */
    public static String currentISOTime() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe;
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        // UTC matches the literal Z at the end of the pattern.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** The object's values by key, nested objects and arrays as they are; empty for null. */
    public static Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt returns JSONObject.NULL, not null, for a JSON null value, so such keys map to
            // that marker.
            map.put(key, json.opt(key));
        }
        return map;
    }

    /** The object's top-level values as a Bundle of strings; null for null or a failure. */
    public static Bundle toBundle(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Nested objects and arrays go in as their JSON text, and numbers as their string
                // form: {"n": 3} gives n = "3". A failure on any one key drops the whole bundle.
                bundle.putString(key, json.get(key).toString());
            }
            return bundle;
        } catch (Exception e) {
            SdkLogger.errorWithThrowable(TAG + " toBundle() : ", e);
            return null;
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            SdkLogger.errorWithThrowable(TAG + " hasPermission() : ", e);
            return false;
        }
    }

    /** Downloads an image; null for an empty url or any failure. Blocks, so not on the main thread. */
    public static Bitmap getBitmapFromUrl(String imageUrl) {
        if (isBlank(imageUrl)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null rather than throwing for data that is not an image, so
                // a null result can mean either a failed request or an undecodable body.
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            SdkLogger.errorWithThrowable(TAG + " getBitmapFromUrl() : ", e);
            return null;
        } finally {
            if (connection != null) {
                // The connection is disconnected on every path, after the stream has been closed.
                connection.disconnect();
            }
        }
    }

    public static Bitmap downloadBitmap(String imageUrl) {
        return getBitmapFromUrl(imageUrl);
    }

    /** The MD5 of the text as lower-case hex. */
    public static String md5(String text) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        // The result is always 32 hex characters, since MD5 yields 16 bytes.
        return bytesToHex(digest.digest(text.getBytes()));
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask turns a signed byte into a value from 0 to 255: byte -1 becomes 255 and
            // gives "ff", and byte 10 gives "0a".
            int value = bytes[i] & 0xFF;
            hex[i * 2] = characters[value >>> 4];
            hex[i * 2 + 1] = characters[value & 0x0F];
        }
        return new String(hex);
    }

    public static boolean isUrl(String text) {
        // Blank text is rejected before the pattern runs.
        return !isBlank(text) && Patterns.WEB_URL.matcher(text).matches();
    }

    /** Copies the text to the clipboard and shows the message, if any, as a toast. */
    public static void copyToClipboard(Context context, String text, String message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The label only describes the clip; the text is what gets pasted.
            clipboard.setPrimaryClip(ClipData.newPlainText("coupon code", text));
        }
        if (!isBlank(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Logs every entry of the bundle at verbose level. */
    public static void logBundle(String tag, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        SdkLogger.verbose(tag + " ------Start of bundle extras------");
        for (String key : bundle.keySet()) {
            SdkLogger.verbose(tag + " [ " + key + " = " + bundle.get(key) + " ]");
        }
        SdkLogger.verbose(tag + " -------End of bundle extras-------");
    }

    /** Attribute values are tracked trimmed and lower case. */
    public static String normalizeValue(String value) {
        return value == null ? null : value.trim().toLowerCase(Locale.ROOT);
    }

    /** The unique id last tracked for the user, or null. */
    public static String getUniqueId(Context context) {
        // Gets or builds the core engine for the default SDK config, then reads the stored unique
        // id from its storage.
        return ServiceLocator.getCoreEngine(context, SdkConfig.getInstance()).storage.getUniqueIdAttribute();
    }

    /** True for the names the SDK reserves for its own attributes. */
    public static boolean isReservedName(String name) {
        if (name == null) {
            // Null counts as reserved, so a missing name is refused just like a reserved one.
            return true;
        }
        for (String reserved : RESERVED_NAMES) {
            // Prefix match with case: "moe_x" is reserved, while "MOE_x" and "my_moe_x" are not.
            if (name.startsWith(reserved)) {
                return true;
            }
        }
        return false;
    }
}
