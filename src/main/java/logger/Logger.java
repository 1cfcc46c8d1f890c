/*
 * This class has two parts. An instance dispatches a message to its set of handlers, each of which
 * filters by level and tag. Static helpers join tag and message into one string for SdkLogger, or
 * check values for null through Objects.requireNonNull.
 */
package logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.config.PushUtils;

public class Logger {

    /**
     * A HashSet, so handlers run in no fixed order and the same object added twice is held once.
     */
    public final Set<LogHandler> handlers = new HashSet<>();
    public String tag = "MoEngage_v11201";

    /**
     * Sends the message to every enabled handler; any exception is swallowed so logging never
     * breaks the caller.
     */
    public void log(int logLevel, String tag, String logMessage, Throwable throwable) {
        // Any exception from a handler stops the rest of this message and is dropped silently.
        try {
            Iterator<LogHandler> iterator = handlers.iterator();
            while (iterator.hasNext()) {
                LogHandler handler = iterator.next();
                // Each handler decides by level and tag, so one message may reach some handlers
                // and not others.
                if (handler.isEnabled(logLevel, tag)) {
                    // The stack trace is appended to logMessage itself, so with several enabled
                    // handlers later ones get the trace appended again.
                    if (throwable != null) {
                        logMessage = logMessage + " : " + PushUtils.getStackTraceString(throwable);
                    }
                    handler.write(logLevel, tag, logMessage, throwable);
                }
            }
        } catch (Exception ignored) { }
    }

    /** Logs tag + message as an error of the shared logger. */
    public static void error(String tag, String logMessage) {
        // Tag and message are joined with no separator, so the tag must carry its own: "Core_X "
        // and "failed" give "Core_X failed".
        SdkLogger.error(tag + logMessage);
    }

    public static void errorWithThrowable(String tag, String logMessage, Throwable throwable) {
        SdkLogger.errorWithThrowable(tag + logMessage, throwable);
    }

    public static void logError(String tag, String logMessage, Throwable throwable) {
        SdkLogger.errorWithThrowable(tag + logMessage, throwable);
    }

    /** As logError, building the text in the given builder. */
    public static void logError(StringBuilder builder, String tag, String logMessage, Throwable throwable) {
        // The builder keeps any earlier text in front and is left holding the whole message: "A"
        // plus "B" and "C" logs "ABC".
        SdkLogger.errorWithThrowable(builder.append(tag).append(logMessage).toString(), throwable);
    }

    public static void logException(String tag, String logMessage, Throwable throwable) {
        SdkLogger.errorWithThrowable(tag + logMessage, throwable);
    }

    /** Logs the message followed by the campaign id as an error. */
    public static void logWithCampaignId(String logMessage, String campaignId) {
        SdkLogger.error(logMessage + campaignId);
    }

    /**
     * The Retrofit proxy of the given service interface (the app graph's service providers): the
     * Retrofit must be there (named by paramName), and the proxy that it creates is checked too, the
     * message naming the call.
     */
    public static <T> T createService(retrofit2.Retrofit retrofit, String paramName, Class<T> service, String message) {
        // A null Retrofit fails with paramName as the message, before any proxy is made.
        java.util.Objects.requireNonNull(retrofit, paramName);
        return java.util.Objects.requireNonNull(retrofit.create(service), message);
    }

    /** Fails with the parameter's name when value is null; else hands back result. */
    public static <T> T checkNotNullParam(Object value, String paramName, T result) {
        // value is only checked; result comes back as given.
        java.util.Objects.requireNonNull(value, paramName);
        return result;
    }

    /** The LiveData's current value, which must be set; else fails naming the expression read. */
    public static <T> T requireValue(androidx.lifecycle.LiveData<T> liveData, String expression) {
        return java.util.Objects.requireNonNull(liveData.getValue(), expression);
    }

    /** The whole number that a quantity label shows (a product card's count). */
    public static int parseQuantity(android.widget.TextView quantityText) {
        // Spaces around the number are trimmed, so " 3 " gives 3; empty or non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(quantityText.getText().toString().trim());
    }
}
