/*
 * Sends log messages to Android logcat and picks the logcat call from a numeric level, from 1
 * (error) to 5 (verbose). isEnabled reports whether a level passes the configured threshold, but
 * write does not consult it. Debug and verbose messages are split into chunks of at most 4000
 * characters before printing.
 */
package logger;

import android.util.Log;

import com.moengage.core.MoEngage;

import app.config.SdkConfig;
import app.sdk.core.internal.utils.StringUtils;

public class LogcatHandler implements LogHandler {
    @Override
    public boolean isEnabled(int logLevel, String tag) {
        // Logging is on when it is enabled in config or the build is a debug build. Lower numbers
        // are more severe, so a configured level of 3 lets levels 1 to 3 through and rejects 4 and
        // 5. The tag is not used.
        return (SdkConfig.getInstance().log.enabled || MoEngage.isDebugBuild) 
            && SdkConfig.getInstance().log.level >= logLevel;
    }

    @Override
    public void write(int logLevel, String tag, String logMessage, Throwable throwable) {
        // Exceptions thrown while logging are caught and dropped, so they do not reach the caller.
        try {
            // Messages that StringUtils.isEmpty treats as empty are dropped before any level is
            // chosen.
            if (StringUtils.isEmpty(logMessage)) {
                return;
            }
            // Levels: 1 error, 2 warn, 3 info, 4 debug, 5 verbose
            switch (logLevel) {
                // Only level 1 passes the throwable on to logcat; the other levels drop it, and a
                // level outside 1 to 5 writes nothing.
                case 1:
                    if (throwable != null) {
                        Log.e(tag, logMessage, throwable);
                    } else {
                        Log.e(tag, logMessage);
                    }
                    break;

                case 2:
                    Log.w(tag, logMessage);
                    break;

                case 3:
                    Log.i(tag, logMessage);
                    break;

                case 4:
                    printLongDebug(tag, logMessage);
                    break;

                case 5:
                    printLongDebugAlt(tag, logMessage);
                    break;
            }
        } catch (Exception ignored) { }
    }


    /**
     * Prints message to logcat as it has limit of max 4000 characters per log
     *
     */
    public final void printLongDebug(String tag, String logMessage) {
        // Prints the first 4000 characters and recurses on the rest, so a 9000-character message
        // prints as chunks of 4000, 4000 and 1000.
        if (logMessage.length() > 4000) {
            Log.d(tag, logMessage.substring(0, 4000));
            printLongDebug(tag, logMessage.substring(4000));
        } else {
            Log.d(tag, logMessage);
        }
    }

    /**
     * Prints message to logcat in chunks of at most 4000 characters
     *
     */
    public final void printLongDebugAlt(String tag, String logMessage) {
        // Chunks the message exactly as printLongDebug does; level 5 (verbose) also reaches logcat
        // at debug priority.
        if (logMessage.length() > 4000) {
            Log.d(tag, logMessage.substring(0, 4000));
            printLongDebugAlt(tag, logMessage.substring(4000));
        } else {
            Log.d(tag, logMessage);
        }
    }
}
