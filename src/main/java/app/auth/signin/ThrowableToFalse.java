package app.auth.signin;

public final class ThrowableToFalse implements w.c.y.i {
    public static final ThrowableToFalse INSTANCE = new ThrowableToFalse();

    @Override
    public final Object apply(Object obj) {
        // Maps any error to false.
        return false;
    }
}
