package app.animation;

/**
 * Runs the optional callback only after a composition actually arrived, and never applies that
 * composition to a view.
 */
public final class LottieCompositionCallback
implements g.c.b.o {
    public final kotlin.jvm.functions.Function0 $callback;

    public LottieCompositionCallback(kotlin.jvm.functions.Function0 callback) {
        this.$callback = callback;
    }

    @Override
    public final void a(Object object) {
        kotlin.jvm.functions.Function0 callback = this.$callback;
        g.c.b.g_2 composition = (g.c.b.g_2)object;
        if (composition != null && callback != null) {
            callback.invoke();
        }
    }
}
