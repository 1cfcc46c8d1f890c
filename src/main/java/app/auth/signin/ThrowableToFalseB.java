package app.auth.signin;

/**
 * Maps any input to false; the value passed in is never inspected.
 */
public final class ThrowableToFalseB implements io.reactivex.functions.Function {
    public static final ThrowableToFalseB INSTANCE = new ThrowableToFalseB();

    @Override
    public final Object apply(Object obj) {
        return false;
    }
}
