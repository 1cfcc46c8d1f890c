package app.splash;

/**
 * Only logs a failed message deletion; the failure does not change the splash flow.
 */
public final class DeleteMessageFailureLogger implements g.i.a.f.n.f {
    public static final DeleteMessageFailureLogger INSTANCE = new DeleteMessageFailureLogger();

    @Override // g.i.a.f.n.f
    public final void a(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        timber.log.Timber.e("failed to delete message " + exc.getMessage() + "  error " + exc, new Object[0]);
    }
}
