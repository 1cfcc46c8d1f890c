package app.auth.signin;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.util.Objects;

/**
 * On success, emits the pair of the user's N1() value and the token.
 */
public final class FirebaseTokenListener implements com.google.android.gms.tasks.OnSuccessListener {

    public final w.c.r emitter;
    public final FirebaseUser firebaseUser;

    public FirebaseTokenListener(w.c.r emitter, FirebaseUser firebaseUser) {
        this.emitter = emitter;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public final void onSuccess(final Object o) {
        GetTokenResult result = (GetTokenResult) o;
        // The log line contains the raw token value.
        c0.a.a.d.a("firebase user token result: " + result.a, new Object[0]);
        ((w.c.z.e.f.a.a_2) emitter)
            .a(new j.l<>(
                firebaseUser.N1(),
                Objects.requireNonNull(result.a)));
    }

}
