package app.splash;

/**
 * Logs the time at which saveDefaultUser is subscribed; the disposable is not used.
 */
public final class SaveDefaultUserStartLogger implements w.c.y.e {
    public static final SaveDefaultUserStartLogger INSTANCE = new SaveDefaultUserStartLogger();

    @Override // w.c.y.e
    public final void accept(Object obj) {
        w.c.w.c disposable = (w.c.w.c) obj;
        timber.log.Timber.e(kotlin.jvm.internal.Intrinsics.stringPlus("started saveDefaultUser at: ", Long.valueOf(System.currentTimeMillis())), new Object[0]);
    }
}
