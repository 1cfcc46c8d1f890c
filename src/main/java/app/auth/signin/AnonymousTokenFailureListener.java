/*
 * Firebase failure callback for fetching the anonymous user's token after sign-in. It posts the
 * failure text to the repository's error LiveData, then fails the pending RxJava Single with that
 * exception.
 */
package app.auth.signin;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class AnonymousTokenFailureListener implements OnFailureListener {
    public final SingleEmitter emitter;
    public final AuthRepositoryImpl repository;

    public AnonymousTokenFailureListener(AuthRepositoryImpl authRepositoryImpl, SingleEmitter emitter) {
        this.repository = authRepositoryImpl;
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        // The message is posted unconditionally before the emitter is tried, so LiveData observers
        // hear of the failure even when the Single can no longer take it.
        this.repository.getErrorLiveData().postValue(Intrinsics.stringPlus("Failed to get token for anonymous user from firebase after successful anpnymous signin to firebase : ", exc.getMessage()));
        // Errors the emitter can no longer deliver go to the global error handler
        if (!this.emitter.tryOnError(exc)) {
            io.reactivex.plugins.RxJavaPlugins.onError(exc);
        }
    }
}
