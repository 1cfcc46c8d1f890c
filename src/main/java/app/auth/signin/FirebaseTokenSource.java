package app.auth.signin;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.concurrent.Executor;

/**
 * Supplies one token pair to an emitter: the Firebase user's N1() value together with the access
 * token that FirebaseAuth returns.
 */
public final class FirebaseTokenSource implements io.reactivex.SingleOnSubscribe {

    public final FirebaseUser firebaseUser;
    public final AuthRepositoryImpl repository;

    public FirebaseTokenSource(FirebaseUser firebaseUser, AuthRepositoryImpl repository) {
        this.firebaseUser = firebaseUser;
        this.repository = repository;
    }

    /**
     * Requests the access token of the Firebase user. A successful result is passed to a
     * {@link FirebaseTokenListener}, a failure to an {@link AnonymousTokenFailureListener}.
     *
     * @param emitter the emitter that will receive items
     */
    @Override
    public final void subscribe(final io.reactivex.SingleEmitter emitter) {
        // The token comes through the user's own FirebaseAuth instance, not the default
        // instance.
        com.google.android.gms.tasks.Task task = (com.google.android.gms.tasks.Task) firebaseUser
            .getIdToken(false);
        Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, new FirebaseTokenListener(emitter, firebaseUser));
        // The success and failure listeners are both attached to the same task on the same
        // executor, and each one is handed the same emitter.
        task.addOnFailureListener(executor, new AnonymousTokenFailureListener(repository, emitter));
    }

}
