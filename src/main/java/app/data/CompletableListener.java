/*
 * Completes an RxJava Completable when a Google Play Services task succeeds.
 */
package app.data;

public final class CompletableListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final io.reactivex.CompletableEmitter emitter;

    @Override
    public final void onSuccess(Object obj) {
        io.reactivex.CompletableEmitter this_apply = this.emitter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$emitter");
        this_apply.onComplete();
    }

    public CompletableListener(io.reactivex.CompletableEmitter emitter) {
        this.emitter = emitter;
    }
}
