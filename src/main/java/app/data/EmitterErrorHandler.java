/*
 * Failure listener that hands a task's exception to a Single emitter.
 */
package app.data;

import com.google.android.gms.tasks.OnFailureListener;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;

public final class EmitterErrorHandler implements OnFailureListener {
    public final SingleEmitter emitter;

    @Override
    public final void onFailure(Exception exc) {
        SingleEmitter singleEmitter = this.emitter;
        Intrinsics.checkNotNullParameter(singleEmitter, "$emitter");
        Intrinsics.checkNotNullParameter(exc, "it");
        // tryOnError returns false when the Single is already disposed or finished. The error then
        // goes to RxJavaPlugins.onError, so it is reported globally instead of being lost.
        if (singleEmitter.tryOnError(exc)) {
            return;
        }
        io.reactivex.plugins.RxJavaPlugins.onError(exc);
    }

    public EmitterErrorHandler(SingleEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }
}
