package app.splash;

/**
 * Logs a failed task's exception without a message.
 */
public final class ExceptionLogListener implements g.i.a.f.n.f {
    public static final ExceptionLogListener INSTANCE = new ExceptionLogListener();

    @Override // g.i.a.f.n.f
    public final void a(Exception exc) {
        timber.log.Timber.e(exc);
    }
}
