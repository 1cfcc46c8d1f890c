package app.animation;

import android.app.Activity;

/**
 * Adapts the task to a Single: a listener bound to the activity emits the extracted data or an
 * error.
 */
public final class TaskSingleEmitter
implements w.c.t_2 {
    public final Activity $activity;
    public final j.z.b.l dataExtractor;
    public final com.google.android.gms.tasks.Task $this_toSingle;

    public TaskSingleEmitter(com.google.android.gms.tasks.Task task, Activity activity, j.z.b.l dataExtractor) {
        this.$this_toSingle = task;
        this.$activity = activity;
        this.dataExtractor = dataExtractor;
    }

    @Override
    public final void a(w.c.r emitter) {
        com.google.android.gms.tasks.Task task = this.$this_toSingle;
        Activity activity = this.$activity;
        j.z.b.l dataExtractor = this.dataExtractor;
        j.z.c.i.e((Object)task, "$this_toSingle");
        j.z.c.i.e((Object)activity, "$activity");
        j.z.c.i.e((Object)dataExtractor, "$dataExtractor");
        j.z.c.i.e((Object)emitter, "emitter");
        // Passing the activity ties the listener to its lifecycle, so the callback is dropped once
        // the activity stops.
        task.addOnCompleteListener(activity, new TaskCompleteListener(dataExtractor, emitter));
    }
}
