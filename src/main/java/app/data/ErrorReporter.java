package app.data;

import c0.a.a;

/**
 * Logs the error and lets the stream end quietly.
 */
public final class ErrorReporter implements w.c.y.e {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override
    public final void accept(Object obj) {
        a.d.d((Throwable) obj);
    }
}
