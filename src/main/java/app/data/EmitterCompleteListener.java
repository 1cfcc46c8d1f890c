package app.data;

import w.c.z.e.f.a;

/**
 * Delivers a string result to a single emitter.
 */
public final class EmitterCompleteListener implements g.i.a.f.n.i {
    public final w.c.r emitter;

    @Override
    public final g.i.a.f.n.j_2 a(Object o) {
        String value = (String) o;
        a.a_2 singleEmitter = (a.a_2) emitter;
        // Skips emitting once the emitter is disposed.
        if (!singleEmitter.l()) {
            // A null value becomes an empty string.
            singleEmitter.a(value == null ? "" : value);
        }
        return g.i.a.f.b.a.D(null);
    }

    public EmitterCompleteListener(w.c.r emitter) {
        this.emitter = emitter;
    }
}
