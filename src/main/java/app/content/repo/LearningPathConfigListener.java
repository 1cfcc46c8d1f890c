package app.content.repo;

import com.ralrorix.core.domain.model.LearningPathConfig;

/**
 * Emits the learning path config each time the document exists and maps to a value.
 */
public final class LearningPathConfigListener implements g.i.d.a0.m {
    public final io.reactivex.ObservableEmitter emitter;

    public LearningPathConfigListener(io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Object o, g.i.d.a0.r error) {
        io.reactivex.ObservableEmitter emitter = this.emitter;
        g.i.d.a0.l query = (g.i.d.a0.l) o;
        if (query != null && query.a()) {
            LearningPathConfig config = (LearningPathConfig) query.h(LearningPathConfig.class);
            if (config != null) {
                ((io.reactivex.ObservableEmitter) emitter).onNext(config);
            }
        }
        // The error is checked after the value, so a snapshot and an error in the same call both
        // reach the emitter.
        if (error != null) {
            ((io.reactivex.ObservableEmitter) emitter).onError(error);
        }
    }

}
