/*
 * Static wrappers over android.util.Log that first check whether the level is enabled, format the
 * message with Locale.US and return Log's result, or 0 when the level is off. The levels used are
 * VERBOSE (2), DEBUG (3), WARN (5) and ERROR (6). shouldSample gives a random yes or no at a rate
 * of about one in the given interval.
 */
package app.config.proto;

import android.util.Log;

import java.util.Locale;
import java.util.Random;

public final class Logger {
    /**
     * A single Random shared by all shouldSample calls.
     */
    public static final Random RANDOM = new Random();
    
    public static int logDebugOne(String str, Object obj) {
        if (Log.isLoggable("", 3)) {
            // Formatting happens only after the level check, so a disabled level costs no
            // formatting; Locale.US keeps numbers the same whatever the device locale is.
            return Log.d("", String.format(Locale.US, str, obj));
        }
        return 0;
    }
    
    public static int logDebug(String str, Object... objArr) {
        if (Log.isLoggable("", 3)) {
            return Log.d("", String.format(Locale.US, str, objArr));
        }
        return 0;
    }
    
    public static int logDebugTwo(String str, Object obj, Object obj2) {
        if (Log.isLoggable("", 3)) {
            return Log.d("", String.format(Locale.US, str, obj, obj2));
        }
        return 0;
    }
    
    public static int logDebugThrowable(Throwable th, String str, Object... objArr) {
        if (Log.isLoggable("", 3)) {
            return Log.d("", String.format(Locale.US, str, objArr), th);
        }
        return 0;
    }
    
    public static int logErrorMessage(String message) {
        if (Log.isLoggable("", 6)) {
            return Log.e("", message);
        }
        return 0;
    }
    
    public static int logErrorOne(String str, Object obj) {
        if (Log.isLoggable("", 6)) {
            return Log.e("", String.format(Locale.US, str, obj));
        }
        return 0;
    }
    
    public static int logErrorFormatted(String str, Object... objArr) {
        if (Log.isLoggable("", 6)) {
            return Log.e("", String.format(Locale.US, str, objArr));
        }
        return 0;
    }
    
    public static int logErrorThrowable(Throwable th, String str) {
        if (Log.isLoggable("", 6)) {
            // Full stack trace only when debug logging is on
            if (Log.isLoggable("", 3)) {
                return Log.e("", str, th);
            }
            // When debug is off, the error line ends with the throwable's toString instead of a
            // stack trace, e.g. "Load failed: java.io.IOException: x".
            String valueOf = String.valueOf(th);
            int length = String.valueOf(str).length();
            int length2 = valueOf.length();
            // The capacity is sized for the message, the two-character separator and the throwable
            // text.
            StringBuilder sb = new StringBuilder(length + 2 + length2);
            sb.append(str);
            sb.append(": ");
            sb.append(valueOf);
            return Log.e("", sb.toString());
        }
        return 0;
    }
    
    public static int logErrorTwo(String str, Object obj, Object obj2) {
        if (Log.isLoggable("", 6)) {
            return Log.e("", String.format(Locale.US, str, obj, obj2));
        }
        return 0;
    }
    
    public static int logErrorThrowableFormatted(Throwable th, String str, Object... objArr) {
        if (Log.isLoggable("", 6)) {
            // The message is formatted here, and logErrorThrowable then checks the level again and
            // chooses between the stack-trace form and the short form.
            return logErrorThrowable(th, String.format(Locale.US, str, objArr));
        }
        return 0;
    }
    
    public static int logVerbose(String str, Object... objArr) {
        if (Log.isLoggable("", 2)) {
            return Log.v("", String.format(Locale.US, str, objArr));
        }
        return 0;
    }
    
    public static int logWarning(String str, Object obj) {
        if (Log.isLoggable("", 5)) {
            return Log.w("", String.format(Locale.US, str, obj));
        }
        return 0;
    }
    
    /**
     * 0 gives false silently, a negative interval logs an error and gives false, and 1 always
     * gives true.
     */
    public static boolean shouldSample(long sampleInterval) {
        if (sampleInterval <= 0) {
            if (sampleInterval < 0) {
                logErrorOne("Bad sample interval: %d", sampleInterval);
            }
            return false;
        }
        // nextLong may be negative, but the remainder is zero for about one value in
        // sampleInterval either way, e.g. interval 100 samples about 1% of calls.
        return RANDOM.nextLong() % sampleInterval == 0;
    }
}
