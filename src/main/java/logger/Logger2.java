package logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.config.PushUtils;

public class Logger2 {

    public final Set<LogHandler> handlers = new HashSet<>();
    public String tag = "MoEngage_v11201";

    /**
     * Sends the message to every enabled handler; any exception is swallowed so logging never
     * breaks the caller.
     */
    public void log(int logLevel, String tag, String logMessage, Throwable throwable) {
        try {
            Iterator<LogHandler> iterator = handlers.iterator();
            while (iterator.hasNext()) {
                LogHandler handler = iterator.next();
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
}
