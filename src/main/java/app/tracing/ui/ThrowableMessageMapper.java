package app.tracing.ui;

/**
 * Maps a throwable, under the name "it", through g.d.c.a.a.h.
 */
public final class ThrowableMessageMapper implements io.reactivex.functions.Function {
    public static final ThrowableMessageMapper INSTANCE = new ThrowableMessageMapper();

    @Override
    public final Object apply(Object obj) {
        return g.d.c.a.a.h((Throwable) obj, "it");
    }
}
