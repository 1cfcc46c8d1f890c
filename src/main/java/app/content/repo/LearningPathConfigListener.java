package app.content.repo;

import com.ralrorix.core.domain.model.LearningPathConfig;

/**
 * Emits the learning path config each time the document exists and maps to a value.
 */
public final class LearningPathConfigListener implements com.google.firebase.firestore.EventListener {
    public final w.c.l emitter;

    public LearningPathConfigListener(w.c.l emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onEvent(Object o, com.google.firebase.firestore.FirebaseFirestoreException error) {
        w.c.l emitter = this.emitter;
        com.google.firebase.firestore.DocumentSnapshot query = (com.google.firebase.firestore.DocumentSnapshot) o;
        if (query != null && query.exists()) {
            LearningPathConfig config = (LearningPathConfig) query.toObject(LearningPathConfig.class);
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
