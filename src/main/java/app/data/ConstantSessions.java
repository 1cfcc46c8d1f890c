/*
 * Replaces any incoming value with the session list captured at construction, returning the same
 * list reference on every call.
 */
package app.data;

import java.util.List;

public final class ConstantSessions implements io.reactivex.functions.Function {
    public final List sessions;

    public ConstantSessions(List list) {
        this.sessions = list;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        return this.sessions;
    }
}
