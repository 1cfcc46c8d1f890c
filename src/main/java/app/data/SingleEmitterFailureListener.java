/*
 * Failure half of bridging a Play services Task into a Single: when the task fails, it ends the
 * Single with the task's exception through the stored emitter.
 */
package app.data;

import io.reactivex.internal.operators.single.SingleCreate;

/**
 * Task failure listener that passes the exception to the single emitter.
 */
public final class SingleEmitterFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    /**
     * Emitter of the Single being created; set once and used only by onFailure.
     */
    public final io.reactivex.SingleEmitter emitter;

    public SingleEmitterFailureListener(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        io.reactivex.SingleEmitter emitter = this.emitter;
        // Both checks throw before anything reaches the emitter if either value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        io.reactivex.SingleEmitter singleEmitter = (io.reactivex.SingleEmitter) emitter;
        // Forward the failure unless the emitter is already disposed
        if (!singleEmitter.isDisposed() && !singleEmitter.tryOnError(exc)) {
            // An exception the emitter could not deliver goes to the global error handler instead
            // of being lost.
            io.reactivex.plugins.RxJavaPlugins.onError(exc);
        }
        com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
