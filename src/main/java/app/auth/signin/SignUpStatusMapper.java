/*
 * Takes the signed-up flag. For an anonymous Firebase user it returns the flag at once. In every
 * other case, including no current user, it first syncs children through getChildren and
 * ChildBirthDateMapper, then emits the same flag.
 */
package app.auth.signin;

import com.google.firebase.auth.FirebaseUser;

public final class SignUpStatusMapper implements io.reactivex.functions.Function<Object, io.reactivex.SingleSource<Boolean>> {
    public final /* synthetic */ AuthRepositoryImpl repository;

    public SignUpStatusMapper(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final io.reactivex.SingleSource<Boolean> apply(Object obj) {
        io.reactivex.Single result;
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        Boolean bool = (Boolean) obj;
        FirebaseUser currentUser = com.google.firebase.auth.ktx.AuthKt.getAuth(com.google.firebase.ktx.Firebase.INSTANCE).getCurrentUser();
        boolean skipChildrenSync = false;
        // Both checks are needed: a null current user counts as not anonymous and goes through the
        // children sync.
        if (currentUser != null && currentUser.isAnonymous()) {
            skipChildrenSync = true;
        }
        if (skipChildrenSync) {
            result = new io.reactivex.internal.operators.single.SingleJust<>(bool);
        } else {
            // SignedUpPassThrough replaces the sync result with the original flag, so callers see
            // only the sign-up status; a sync error fails the Single.
            result = authRepositoryImpl.userRepository.getChildren().flatMap(new ChildBirthDateMapper(authRepositoryImpl)).map(new SignedUpPassThrough(bool));
        }
        return result;
    }
}
