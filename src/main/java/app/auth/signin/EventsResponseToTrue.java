package app.auth.signin;

public final class EventsResponseToTrue implements w.c.y.i {
    public static final EventsResponseToTrue INSTANCE = new EventsResponseToTrue();

    @Override
    public final Object apply(Object obj) {
        // Ignores the response and always yields true.
        return w.c.q.j(true);
    }
}
