package app.auth.signin;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import app.animation.AuthException;

import kotlin.Unit;

public final class AnonymousSignInListener implements com.google.android.gms.tasks.OnSuccessListener<AuthResult> {
    public final /* synthetic */ AuthRepositoryImpl repository;
    public final /* synthetic */ w.c.r emitter;

    public AnonymousSignInListener(AuthRepositoryImpl authRepositoryImpl, w.c.r emitter) {
        this.repository = authRepositoryImpl;
        this.emitter = emitter;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(AuthResult authResult) {
        Unit unit;
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        w.c.r emitter = this.emitter;
        // A successful task can still carry no user; that case is turned into an AuthException
        // below.
        FirebaseUser user = authResult.getUser();
        if (user == null) {
            unit = null;
        } else {
            ((w.c.z.e.f.a.a_2) emitter).a(user);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Exception exc = new AuthException(null, 1);
            // Logs with priority 100 and the exception's default message before failing the
            // emitter.
            c0.a.a.d.k(100, exc, new AuthException(null, 1).message, new Object[]{null});
            authRepositoryImpl.errorLogger.log("no user in AuthResult after successful firebase anonymous signin");
            Exception signInError = new AuthException(null, 1);
            // Errors the emitter refuses go to the global error hook.
            if (!((w.c.z.e.f.a.a_2) emitter).b(signInError)) {
                w.c.c0.a.Z2(signInError);
            }
        }
    }
}
