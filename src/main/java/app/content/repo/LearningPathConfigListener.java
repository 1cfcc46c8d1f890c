package app.content.repo;

import com.ralrorix.core.domain.model.LearningPathConfig;

/**
 * Emits the learning path config each time the document exists and maps to a value.
 */
public final class LearningPathConfigListener implements g.i.d.a0.m {
    public final w.c.l emitter;

    public LearningPathConfigListener(w.c.l emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Object o, g.i.d.a0.r error) {
        w.c.l emitter = this.emitter;
        g.i.d.a0.l query = (g.i.d.a0.l) o;
        if (query != null && query.a()) {
            LearningPathConfig config = (LearningPathConfig) query.h(LearningPathConfig.class);
            if (config != null) {
                ((w.c.z.e.e.f.a) emitter).b(config);
            }
        }
        // The error is checked after the value, so a snapshot and an error in the same call both
        // reach the emitter.
        if (error != null) {
            ((w.c.z.e.e.f.a) emitter).a(error);
        }
    }

}
