/*
 * Turns a Firebase anonymous sign-in success callback into the outcome of an RxJava Single. The
 * user from the AuthResult is emitted. If the result carries no user, the failure is logged and
 * reported to the repository's errorLogger, and an AuthException is signalled instead. The
 * captured repository and emitter are used only inside onSuccess.
 */
package app.auth.signin;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import app.animation.AuthException;

import kotlin.Unit;

public final class AnonymousSignInListener implements com.google.android.gms.tasks.OnSuccessListener<AuthResult> {
    public final /* synthetic */ AuthRepositoryImpl repository;
    public final /* synthetic */ io.reactivex.SingleEmitter emitter;

    public AnonymousSignInListener(AuthRepositoryImpl authRepositoryImpl, io.reactivex.SingleEmitter emitter) {
        this.repository = authRepositoryImpl;
        this.emitter = emitter;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(AuthResult authResult) {
        Unit unit;
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        io.reactivex.SingleEmitter emitter = this.emitter;
        FirebaseUser user = authResult.getUser();
        if (user == null) {
            unit = null;
        } else {
            emitter.onSuccess(user);
            unit = Unit.INSTANCE;
        }
        // unit stays null only when getUser returned null, so this branch runs exactly when no
        // user was emitted.
        if (unit == null) {
            Exception exc = new AuthException(null, 1);
            timber.log.Timber.log(100, exc, new AuthException(null, 1).message, new Object[]{null});
            authRepositoryImpl.errorLogger.log("no user in AuthResult after successful firebase anonymous signin");
            Exception signInError = new AuthException(null, 1);
            // tryOnError returns false when the emitter is already disposed or terminated. The
            // error then goes to the global RxJava handler rather than being lost silently.
            if (!emitter.tryOnError(signInError)) {
                io.reactivex.plugins.RxJavaPlugins.onError(signInError);
            }
        }
    }
}
