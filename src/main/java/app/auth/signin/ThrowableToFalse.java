package app.auth.signin;

/**
 * Used with onErrorReturn to turn any error into a false result.
 */
public final class ThrowableToFalse implements io.reactivex.functions.Function {
    public static final ThrowableToFalse INSTANCE = new ThrowableToFalse();

    @Override
    public final Object apply(Object obj) {
        return false;
    }
}
