/*
 * Firebase task failure callback for anonymous sign-in. It logs the exception with Timber, posts a
 * readable message to the repository's error LiveData and fails the waiting RxJava Single with the
 * same exception.
 */
package app.auth.signin;

import com.google.android.gms.tasks.OnFailureListener;

import app.animation.LogTag;

import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AnonymousSigninFailureListener implements OnFailureListener {
    public final SingleEmitter emitter;
    public final AuthRepositoryImpl repository;

    public AnonymousSigninFailureListener(AuthRepositoryImpl authRepositoryImpl, SingleEmitter emitter) {
        this.repository = authRepositoryImpl;
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        Timber.log(100, exc, new LogTag(null, 1).getTag(), new Object[]{null});
        // postValue lets the message reach observers even when Firebase calls this off the main
        // thread; a null exception message is appended as the text null.
        this.repository.getErrorLiveData().postValue(Intrinsics.stringPlus("failed to anonymously signin to firebase with error thrown as: ", exc.getMessage()));
        // Errors the emitter can no longer deliver go to the global error handler
        if (!this.emitter.tryOnError(exc)) {
            io.reactivex.plugins.RxJavaPlugins.onError(exc);
        }
    }
}
