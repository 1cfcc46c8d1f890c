/*
 * Success listener for a Play Services task that forwards the task's Boolean result into an RxJava
 * Single emitter.
 */
package app.data;

import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanEmitterObserver implements OnSuccessListener {
    public final SingleEmitter emitter;

    @Override
    public final void onSuccess(Object obj) {
        SingleEmitter singleEmitter = this.emitter;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(singleEmitter, "$emitter");
        SingleEmitter emitter = singleEmitter;
        // Nothing is delivered once the subscriber has disposed the Single.
        if (emitter.isDisposed()) {
            return;
        }
        // A null task result is reported as false.
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        emitter.onSuccess(bool.booleanValue());
    }

    public BooleanEmitterObserver(SingleEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }
}
