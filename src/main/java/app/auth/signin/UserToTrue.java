package app.auth.signin;

public final class UserToTrue implements w.c.y.i {
    public static final UserToTrue INSTANCE = new UserToTrue();

    @Override
    public final Object apply(Object obj) {
        // Discards the user and yields true.
        return true;
    }
}
