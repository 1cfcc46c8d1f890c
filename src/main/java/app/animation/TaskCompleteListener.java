package app.animation;

import w.c.z.e.f.a;

/**
 * Finishes the Single once the task completes, emitting the extracted value or exactly one error.
 */
public final class TaskCompleteListener
implements com.google.android.gms.tasks.OnCompleteListener {
    public final j.z.b.l dataExtractor;
    public final w.c.r emitter;

    public TaskCompleteListener(j.z.b.l dataExtractor, w.c.r emitter) {
        this.dataExtractor = dataExtractor;
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        j.z.b.l dataExtractor = this.dataExtractor;
        w.c.r emitter = this.emitter;
        j.z.c.i.e((Object)dataExtractor, "$dataExtractor");
        j.z.c.i.e((Object)emitter, "$emitter");
        j.z.c.i.e((Object)task, "it");
        try {
            // The extractor runs before the success check, so it must handle a null result or one
            // from a failed task.
            Object object = dataExtractor.invoke(task.getResult());
            // A successful task whose extractor returns null is still treated as a failure.
            if (task.isSuccessful() && object != null) {
                ((a.a_2)emitter).a(object);
            } else {
                Exception exception = task.getException();
                if (exception == null) {
                    // A failed task may carry no exception, so a placeholder error keeps the
                    // Single from hanging without a signal.
                    exception = new Exception("Data missing");
                }
                // If the emitter is already disposed, b returns false and the error goes to the
                // global handler instead of being lost.
                if (!((a.a_2)emitter).b(exception)) {
                    w.c.c0.a.Z2(exception);
                }
            }
        }
        catch (Exception exception) {
            if (!((a.a_2)emitter).b((Throwable)exception)) {
                w.c.c0.a.Z2((Throwable)exception);
            }
        }
    }
}
