/*
 * Forwards the exception of a failed Play Services task to a Single emitter; if the Single has
 * already ended, tryOnError fails and the exception goes to RxJavaPlugins instead.
 */
package app.content.repo;

public final class EmitterFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    public final io.reactivex.SingleEmitter emitter;

    public EmitterFailureListener(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (!emitter.tryOnError(exception)) {
            io.reactivex.plugins.RxJavaPlugins.onError(exception);
        }
    }

}
