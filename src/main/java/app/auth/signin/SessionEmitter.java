/*
 * Starts an RxJava Single of a Firebase user. If Firebase already has a signed-in user, a
 * FirebaseAuthStateListener tied to the emitter and repository is registered and that user is
 * signed out. Otherwise the repository's signInWithFirebaseUser receives the emitter directly.
 */
package app.auth.signin;

import com.google.firebase.auth.FirebaseUser;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionEmitter implements SingleOnSubscribe<FirebaseUser> {
    public final AuthRepositoryImpl repository;

    public SessionEmitter(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final void subscribe(SingleEmitter<FirebaseUser> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        com.google.firebase.ktx.Firebase firebase = com.google.firebase.ktx.Firebase.INSTANCE;
        Unit unit = null;
        // A signed-in Firebase user gets a session listener; otherwise the repository handles the missing user
        if (com.google.firebase.auth.ktx.AuthKt.getAuth(firebase).getCurrentUser() != null) {
            // The listener is added before signOut so it is already registered when the sign-out
            // changes the auth state.
            FirebaseAuthStateListener sessionListener = new FirebaseAuthStateListener(emitter, this.repository);
            com.google.firebase.auth.ktx.AuthKt.getAuth(firebase).addAuthStateListener(sessionListener);
            com.google.firebase.auth.ktx.AuthKt.getAuth(firebase).signOut();
            // unit only records that the signed-in branch ran.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            AuthRepositoryImpl.signInWithFirebaseUser(this.repository, emitter);
        }
    }
}
