package app.auth.signin;

/**
 * Returns false for any input, turning any error in onErrorReturn into false.
 */
public final class ThrowableToFalseC implements io.reactivex.functions.Function {
    public static final ThrowableToFalseC INSTANCE = new ThrowableToFalseC();

    @Override
    public final Object apply(Object obj) {
        return false;
    }
}
