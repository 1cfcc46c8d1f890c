package app.animation;

/**
 * Runs the optional callback only after a composition actually arrived, and never applies that
 * composition to a view.
 */
public final class LottieCompositionCallback
implements g.c.b.o {
    public final j.z.b.a $callback;

    public LottieCompositionCallback(j.z.b.a callback) {
        this.$callback = callback;
    }

    @Override
    public final void a(Object object) {
        j.z.b.a callback = this.$callback;
        g.c.b.g_2 composition = (g.c.b.g_2)object;
        if (composition != null && callback != null) {
            callback.invoke();
        }
    }
}
