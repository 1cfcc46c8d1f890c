package app.data;

/**
 * Success listener that completes the wrapped emitter; the result value is ignored.
 */
public final class CompletableListener implements g.i.a.f.n.g_2 {
    public final w.c.b emitter;

    @Override
    public final void c(Object obj) {
        w.c.b this_apply = this.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$emitter");
        ((w.c.z.e.a.b.a) this_apply).a();
    }

    public CompletableListener(w.c.b emitter) {
        this.emitter = emitter;
    }
}
