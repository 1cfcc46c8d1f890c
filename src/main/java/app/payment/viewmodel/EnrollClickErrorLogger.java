package app.payment.viewmodel;

import c0.a.a.d;

import w.c.y.e;

/**
 * Logs errors from the enrol click flow.
 */
public final class EnrollClickErrorLogger implements e {
    public static final EnrollClickErrorLogger INSTANCE = new EnrollClickErrorLogger();

    @Override
    public final void accept(Object obj) {
        d.e((Throwable) obj, "onEnrollClicked", new Object[0]);
    }
}
