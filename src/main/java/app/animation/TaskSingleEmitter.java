/*
 * Single source that wraps a Play services Task. On each subscription, it attaches a
 * TaskCompleteListener that converts the task result with the extractor and feeds the emitter. The
 * listener is registered against the activity, so the Tasks API removes it when that activity
 * stops, and a task finishing after that never reaches this Single.
 */
package app.animation;

import android.app.Activity;

public final class TaskSingleEmitter
implements io.reactivex.SingleOnSubscribe {
    public final Activity $activity;
    public final kotlin.jvm.functions.Function1 dataExtractor;
    public final com.google.android.gms.tasks.Task $this_toSingle;

    public TaskSingleEmitter(com.google.android.gms.tasks.Task task, Activity activity, kotlin.jvm.functions.Function1 dataExtractor) {
        this.$this_toSingle = task;
        this.$activity = activity;
        this.dataExtractor = dataExtractor;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        com.google.android.gms.tasks.Task task = this.$this_toSingle;
        Activity activity = this.$activity;
        kotlin.jvm.functions.Function1 dataExtractor = this.dataExtractor;
        // Any null value here makes subscribe throw a Kotlin null-parameter exception, which
        // RxJava's create operator delivers to the subscriber as an error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "$this_toSingle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataExtractor, "$dataExtractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        task.addOnCompleteListener(activity, new TaskCompleteListener(dataExtractor, emitter));
    }
}
