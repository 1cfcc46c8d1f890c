package app.data;

/**
 * Forwards a task failure into the waiting completable emitter so subscribers see the exception.
 */
public final class EmitterFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final io.reactivex.CompletableEmitter emitter;

    public EmitterFailureListener(io.reactivex.CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exc) {
        io.reactivex.CompletableEmitter emitter = this.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
        emitter.onError(exc);
    }
}
