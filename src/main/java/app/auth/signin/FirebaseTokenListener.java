/*
 * Receives a successful Firebase ID token result and completes the waiting RxJava Single with the
 * user's uid paired with the token.
 */
package app.auth.signin;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.util.Objects;

public final class FirebaseTokenListener implements com.google.android.gms.tasks.OnSuccessListener {

    public final io.reactivex.SingleEmitter emitter;
    public final FirebaseUser firebaseUser;

    public FirebaseTokenListener(io.reactivex.SingleEmitter emitter, FirebaseUser firebaseUser) {
        this.emitter = emitter;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public final void onSuccess(final Object o) {
        GetTokenResult result = (GetTokenResult) o;
        timber.log.Timber.d("firebase user token result: " + result.getToken(), new Object[0]);
        // A null token throws in requireNonNull before onSuccess is reached, so in that case this
        // listener signals nothing to the emitter.
        emitter
            .onSuccess(new kotlin.Pair<>(
                firebaseUser.getUid(),
                Objects.requireNonNull(result.getToken())));
    }

}
