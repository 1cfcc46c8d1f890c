/*
 * Bridges a Play services Task failure into an RxJava Single by sending the failure to the
 * captured emitter as an error.
 */
package app.data;

import io.reactivex.internal.operators.single.SingleCreate;

public final class EmitterErrorListener implements com.google.android.gms.tasks.OnFailureListener {

    public final io.reactivex.SingleEmitter emitter;

    public EmitterErrorListener(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        io.reactivex.SingleEmitter emitter = this.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        io.reactivex.SingleEmitter singleEmitter = emitter;
        // Forward the failure unless the emitter is already disposed
        if (!singleEmitter.isDisposed() && !singleEmitter.tryOnError(exc)) {
            // tryOnError returned false, so the emitter could not accept the error; it goes to the
            // global RxJava error handler instead of being dropped.
            io.reactivex.plugins.RxJavaPlugins.onError(exc);
        }
    }
}
