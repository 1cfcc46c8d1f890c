package app.data;

import io.reactivex.internal.operators.single.SingleCreate;

/**
 * Task failure listener that passes the exception to the single emitter.
 */
public final class EmitterFailureListener2 implements g.i.a.f.n.f {

    public final io.reactivex.SingleEmitter emitter;

    public EmitterFailureListener2(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // g.i.a.f.n.f
    public final void a(Exception exc) {
        io.reactivex.SingleEmitter emitter = this.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        io.reactivex.SingleEmitter singleEmitter = (io.reactivex.SingleEmitter) emitter;
        // Forward the failure unless the emitter is already disposed
        if (!singleEmitter.l() && !singleEmitter.tryOnError(exc)) {
            // An exception the emitter could not deliver goes to the global error handler instead
            // of being lost.
            io.reactivex.plugins.RxJavaPlugins.onError(exc);
        }
        g.i.a.f.b.a.D(null);
    }
}
