/*
 * The uid is read from the captured FirebaseUser each time a token arrives, not when the mapper is
 * built.
 */
package app.login.otp;

import com.google.firebase.auth.FirebaseUser;

import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Pairs the user's uid with the given Firebase token.
 */
public final class UserTokenPairMapper implements Function {

    public final FirebaseUser user;


    public UserTokenPairMapper(FirebaseUser user) {
        this.user = user;
    }

    @Override
    public final Object apply(Object obj) {
        // Upstream must emit a String, or this cast throws ClassCastException.
        String token = (String) obj;
        return new Pair<>(user.getUid(), token);
    }
}
