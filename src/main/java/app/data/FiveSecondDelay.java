package app.data;

import java.util.concurrent.TimeUnit;

/**
 * Ignores its input and returns a five-second timer turned by m() into its result.
 */
public final class FiveSecondDelay implements w.c.y.i {
    public static final FiveSecondDelay INSTANCE = new FiveSecondDelay();

    @Override // w.c.y.i
    public final Object apply(Object it) {
        return w.c.k.q(5L, TimeUnit.SECONDS).m();
    }
}
