/*
 * Feeds a live learning-path config document into an Observable: each snapshot that exists and
 * deserializes is emitted as a LearningPathConfig, and a Firestore error ends the stream.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.LearningPathConfig;

public final class LearningPathConfigListener implements com.google.firebase.firestore.EventListener {
    public final io.reactivex.ObservableEmitter emitter;

    public LearningPathConfigListener(io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onEvent(Object o, com.google.firebase.firestore.FirebaseFirestoreException error) {
        io.reactivex.ObservableEmitter emitter = this.emitter;
        com.google.firebase.firestore.DocumentSnapshot query = (com.google.firebase.firestore.DocumentSnapshot) o;
        // A snapshot for a missing document, or a null snapshot delivered with an error, emits
        // nothing.
        if (query != null && query.exists()) {
            LearningPathConfig config = query.toObject(LearningPathConfig.class);
            if (config != null) {
                emitter.onNext(config);
            }
        }
        if (error != null) {
            emitter.onError(error);
        }
    }

}
