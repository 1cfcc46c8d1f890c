package app.data;

import java.util.List;

/**
 * Ignores its input and always returns the captured sessions list.
 */
public final class ConstantSessions implements w.c.y.i {
    public final List sessions;

    public ConstantSessions(List list) {
        this.sessions = list;
    }

    @Override // w.c.y.i
    public final Object apply(Object it) {
        List sessions = this.sessions;
        return sessions;
    }
}
