/*
 * Bridges a completed Play services Task into an RxJava Single emitter. On completion, it maps the
 * task result through the extractor and either emits success or signals an error. Each error goes
 * to the emitter while it can still accept one, and otherwise to RxJavaPlugins' global handler.
 */
package app.animation;

import io.reactivex.internal.operators.single.SingleCreate;

public final class TaskCompleteListener
implements com.google.android.gms.tasks.OnCompleteListener {
    public final kotlin.jvm.functions.Function1 dataExtractor;
    public final io.reactivex.SingleEmitter emitter;

    public TaskCompleteListener(kotlin.jvm.functions.Function1 dataExtractor, io.reactivex.SingleEmitter emitter) {
        this.dataExtractor = dataExtractor;
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        kotlin.jvm.functions.Function1 dataExtractor = this.dataExtractor;
        io.reactivex.SingleEmitter emitter = this.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataExtractor, "$dataExtractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        try {
            // getResult runs before the success check, so for a failed task it can throw and the
            // catch block reports that exception instead of the else branch.
            Object object = dataExtractor.invoke(task.getResult());
            // A null extracted value counts as failure even when the task succeeded.
            if (task.isSuccessful() && object != null) {
                emitter.onSuccess(object);
            } else {
                Exception exception = task.getException();
                if (exception == null) {
                    // A successful task carries no exception, so a null extracted value is
                    // reported as "Data missing".
                    exception = new Exception("Data missing");
                }
                // tryOnError returns false once the Single is disposed or already terminated; the
                // error then goes to the global handler instead of being lost.
                if (!emitter.tryOnError(exception)) {
                    io.reactivex.plugins.RxJavaPlugins.onError(exception);
                }
            }
        }
        catch (Exception exception) {
            if (!emitter.tryOnError(exception)) {
                io.reactivex.plugins.RxJavaPlugins.onError(exception);
            }
        }
    }
}
