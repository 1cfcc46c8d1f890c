/*
 * Adapts a Google Play Services task to an RxJava Completable. The task's success completes the
 * emitter and its failure goes to EmitterFailureListener.
 */
package app.data;

public final class FirestoreCompletable implements io.reactivex.CompletableOnSubscribe {
    public final com.google.android.gms.tasks.Task source;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        com.google.android.gms.tasks.Task this_getCompletable = this.source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_getCompletable, "$this_getCompletable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Both listeners are attached on every subscription, so each subscriber gets its own pair
        // of listeners on the same task.
        this_getCompletable.addOnSuccessListener(new CompletableListener(emitter));
        this_getCompletable.addOnFailureListener(new EmitterFailureListener(emitter));
    }

    public FirestoreCompletable(com.google.android.gms.tasks.Task task) {
        this.source = task;
    }
}
