package app.auth.signin;

public final class ThrowableToFalseC implements w.c.y.i {
    public static final ThrowableToFalseC INSTANCE = new ThrowableToFalseC();

    @Override
    public final Object apply(Object obj) {
        return false;
    }
}
