/*
 * Contract for log sinks: a level and tag filter, then a write.
 */
package logger;

public interface LogHandler {

    boolean isEnabled(int logLevel, String tag);

    void write(int logLevel, String tag, String logMessage, Throwable throwable);
}
