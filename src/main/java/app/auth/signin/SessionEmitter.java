package app.auth.signin;

import com.ralrorix.core.domain.model.User;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionEmitter implements SingleOnSubscribe<User> {
    public final AuthRepositoryImpl repository;

    public SessionEmitter(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final void subscribe(SingleEmitter<User> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        g.i.d.g0.a firebase = g.i.d.g0.a.a;
        Unit unit = null;
        // A signed-in Firebase user gets a session listener; otherwise the repository handles the missing user
        if (g.i.a.g.b.b.r1(firebase).f_3 != null) {
            SessionListener sessionListener = new SessionListener(emitter, this.repository);
            g.i.a.g.b.b.r1(firebase).d(sessionListener);
            // Registration comes before the call on the next line so the listener is in place to
            // receive its result.
            g.i.a.g.b.b.r1(firebase).g();
            unit = Unit.INSTANCE;
        }
        // unit stays null only when no user was signed in.
        if (unit == null) {
            AuthRepositoryImpl.handleNoFirebaseUser(this.repository, emitter);
        }
    }
}
