package app.data;

/**
 * Success listener that completes the wrapped emitter; the result value is ignored.
 */
public final class CompletableListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final w.c.b emitter;

    @Override
    public final void onSuccess(Object obj) {
        w.c.b this_apply = this.emitter;
        j.z.c.i.e(this_apply, "$emitter");
        ((w.c.z.e.a.b.a) this_apply).a();
    }

    public CompletableListener(w.c.b emitter) {
        this.emitter = emitter;
    }
}
