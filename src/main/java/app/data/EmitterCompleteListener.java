package app.data;

import io.reactivex.internal.operators.single.SingleCreate;

/**
 * Delivers a string result to a single emitter.
 */
public final class EmitterCompleteListener implements g.i.a.f.n.i {
    public final io.reactivex.SingleEmitter emitter;

    @Override
    public final g.i.a.f.n.j_2 a(Object o) {
        String value = (String) o;
        io.reactivex.SingleEmitter singleEmitter = (io.reactivex.SingleEmitter) emitter;
        // Skips emitting once the emitter is disposed.
        if (!singleEmitter.isDisposed()) {
            // A null value becomes an empty string.
            singleEmitter.onSuccess(value == null ? "" : value);
        }
        return g.i.a.f.b.a.D(null);
    }

    public EmitterCompleteListener(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
