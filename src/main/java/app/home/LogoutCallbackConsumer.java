package app.home;

/**
 * Runs the supplied callback for each emission; the value is not passed on.
 */
public final class LogoutCallbackConsumer implements w.c.y.e {
    public final j.z.b.a onLoggedOut;

    public LogoutCallbackConsumer(j.z.b.a onLoggedOut) {
        super();
        this.onLoggedOut = onLoggedOut;
    }

    @Override
    public final void accept(Object value) {
        this.onLoggedOut.invoke();
    }
}
