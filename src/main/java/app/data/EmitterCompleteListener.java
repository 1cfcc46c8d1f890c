package app.data;

import w.c.z.e.f.a;

/**
 * Delivers a string result to a single emitter.
 */
public final class EmitterCompleteListener implements com.google.android.gms.tasks.SuccessContinuation {
    public final w.c.r emitter;

    @Override
    public final com.google.android.gms.tasks.Task then(Object o) {
        String value = (String) o;
        a.a_2 singleEmitter = (a.a_2) emitter;
        // Skips emitting once the emitter is disposed.
        if (!singleEmitter.l()) {
            // A null value becomes an empty string.
            singleEmitter.a(value == null ? "" : value);
        }
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    public EmitterCompleteListener(w.c.r emitter) {
        this.emitter = emitter;
    }
}
