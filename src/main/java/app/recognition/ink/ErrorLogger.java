package app.recognition.ink;

/**
 * Failure callback that logs the exception's string form and nothing else; a null exception is
 * logged as "null".
 */
public final class ErrorLogger implements g.i.a.f.n.f {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void a(Exception e) {
        timber.log.Timber.e(String.valueOf(e), new Object[0]);
    }
}
