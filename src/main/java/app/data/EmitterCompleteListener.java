/*
 * Passes a Play services Task's String result to an RxJava SingleEmitter, turning null into an
 * empty string and skipping emission once disposed. It then returns an already completed Task with
 * a null result.
 */
package app.data;

import io.reactivex.internal.operators.single.SingleCreate;

public final class EmitterCompleteListener implements com.google.android.gms.tasks.SuccessContinuation {
    public final io.reactivex.SingleEmitter emitter;

    @Override
    public final com.google.android.gms.tasks.Task then(Object o) {
        String value = (String) o;
        io.reactivex.SingleEmitter singleEmitter = emitter;
        if (!singleEmitter.isDisposed()) {
            singleEmitter.onSuccess(value == null ? "" : value);
        }
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    public EmitterCompleteListener(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
