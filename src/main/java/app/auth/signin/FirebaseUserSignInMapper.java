/*
 * Tags Crashlytics reports with the signed-in FirebaseUser's uid. It then builds a Single from
 * FirebaseTokenSource over that user and chains AnonymousSignin, given the sign-in argument, and
 * then AnonymousEventsTracker. The method returns their Boolean result.
 */
package app.auth.signin;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseUserSignInMapper implements io.reactivex.functions.Function<Object, io.reactivex.SingleSource<Boolean>> {
    public final /* synthetic */ AuthRepositoryImpl repository;
    public final /* synthetic */ String signInArgument;

    public FirebaseUserSignInMapper(AuthRepositoryImpl authRepositoryImpl, String signInArgument) {
        this.repository = authRepositoryImpl;
        this.signInArgument = signInArgument;
    }

    @Override // io.reactivex.functions.Function
    public final io.reactivex.SingleSource<Boolean> apply(Object obj) {
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        String signInArgument = this.signInArgument;
        FirebaseUser firebaseUser = (FirebaseUser) obj;
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The uid is set before any token work starts, so failures in the later steps are already
        // tied to this user.
        crashlytics.setUserId(firebaseUser.getUid());
        FirebaseTokenSource tokenSource = new FirebaseTokenSource(firebaseUser, authRepositoryImpl);
        // Each flatMap step starts only after the previous one succeeds. An error at any step ends
        // the whole chain with that error.
        return new io.reactivex.internal.operators.single.SingleCreate<>(tokenSource).flatMap(new AnonymousSignin(authRepositoryImpl, signInArgument)).flatMap(new AnonymousEventsTracker(authRepositoryImpl));
    }
}
