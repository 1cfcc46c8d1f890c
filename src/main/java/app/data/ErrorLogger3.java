package app.data;

import c0.a.a;

/**
 * Logs the throwable without extra message.
 */
public final class ErrorLogger3 implements w.c.y.e {
    public static final ErrorLogger3 INSTANCE = new ErrorLogger3();

    @Override
    public final void accept(Object obj) {
        a.d.d((Throwable) obj);
    }
}
