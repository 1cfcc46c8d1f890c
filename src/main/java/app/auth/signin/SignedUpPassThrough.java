package app.auth.signin;

/**
 * Ignores its input and returns the sign-up flag captured at construction, which is null if null
 * was passed in.
 */
public final class SignedUpPassThrough implements io.reactivex.functions.Function {
    public final /* synthetic */ Boolean isUserSignedUp;

    public SignedUpPassThrough(Boolean isUserSignedUp) {
        this.isUserSignedUp = isUserSignedUp;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = this.isUserSignedUp;
        return bool;
    }
}
