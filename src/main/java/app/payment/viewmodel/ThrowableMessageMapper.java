package app.payment.viewmodel;

/**
 * Maps a Throwable to a value built by g.d.c.a.a.h, after the null check on it.
 */
public final class ThrowableMessageMapper implements io.reactivex.functions.Function<Throwable, Object> {
    public static final ThrowableMessageMapper INSTANCE = new ThrowableMessageMapper();

    @Override
    public final Object apply(Throwable th) {
        return g.d.c.a.a.h(th, "it");
    }
}
