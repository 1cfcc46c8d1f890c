/*
 * Bridges a Play Services task failure into a Single. The exception fails the emitter, or it goes
 * to the RxJava global handler if the Single has already ended or been disposed.
 */
package app.content.repo;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

public final class FailureForwarder implements OnFailureListener {
    public final SingleEmitter emitter;

    @Override
    public final void onFailure(Exception exc) {
        if (!emitter.tryOnError(exc)) {
            io.reactivex.plugins.RxJavaPlugins.onError(exc);
        }
    }

    public FailureForwarder(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
