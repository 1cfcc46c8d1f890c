package app.auth.signin;

public final class ThrowableToFalseB implements w.c.y.i {
    public static final ThrowableToFalseB INSTANCE = new ThrowableToFalseB();

    @Override
    public final Object apply(Object obj) {
        // Maps any error to false.
        return false;
    }
}
