/*
 * Static front over one shared Logger. Each method maps a severity to its numeric level (1 error,
 * 2 warn, 3 info, 4 debug, 5 verbose) and forwards the message together with the logger's own tag.
 * The one-letter methods either delegate to the long-named ones or call the logger directly.
 */
package logger;

public class SdkLogger {
    /**
     * Public and mutable, so replacing it redirects every static call made after the swap.
     */
    public static Logger logger = new Logger();

    public static void debug(String logMessage) {
        logger.log(4, logger.tag, logMessage, null);
    }

    public static void error(String logMessage) {
        logger.log(1, logger.tag, logMessage, null);
    }

    public static void errorWithThrowable(String logMessage, Throwable throwable) {
        logger.log(1, logger.tag, logMessage, throwable);
    }

    public static void info(String logMessage) {
        logger.log(3, logger.tag, logMessage, null);
    }

    public static void verbose(String logMessage) {
        logger.log(5, logger.tag, logMessage, null);
    }

    public static void verboseWithThrowable(String logMessage, Throwable throwable) {
        // Sends level 5 with a throwable; LogcatHandler passes throwables to logcat only for level
        // 1.
        logger.log(5, logger.tag, logMessage, throwable);
    }

    public static void warn(String logMessage) {
        logger.log(2, logger.tag, logMessage, null);
    }

    public static void error(String logMessage, Throwable throwable) {
        errorWithThrowable(logMessage, throwable);
    }

    public static void v(String logMessage) {
        verbose(logMessage);
    }

    public static void d(String logMessage) {
        debug(logMessage);
    }

    /**
     * Unlike d(String), calls the logger directly so the throwable is kept.
     */
    public static void d(String logMessage, Throwable throwable) {
        logger.log(4, logger.tag, logMessage, throwable);
    }

    public static void i(String logMessage) {
        info(logMessage);
    }

    public static void w(String logMessage) {
        warn(logMessage);
    }

    public static void e(String logMessage) {
        error(logMessage);
    }

    public static void e(String logMessage, Throwable throwable) {
        errorWithThrowable(logMessage, throwable);
    }
}
