/*
 * Listens to a Firestore document and emits its contents as UserInsights on an observable, logging
 * each step with Timber. A listener error, a null snapshot or a snapshot with no data ends the
 * stream with an error. A document that converts to null emits nothing for that event.
 */
package app.content.repo;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.ralrorix.core.domain.model.insights.UserInsights;

import io.reactivex.ObservableEmitter;

public final class UserInsightsListener implements EventListener {
    public final ObservableEmitter emitter;

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        ObservableEmitter emitter = this.emitter;
        DocumentSnapshot it = (DocumentSnapshot) obj;

        // Returning here means nothing else is pushed into the emitter after onError.
        if (error != null) {
            timber.log.Timber.e("getUserInsights -> error listener " + error);
            emitter.onError(error);
            return;
        }
        timber.log.Timber.d("getUserInsights -> success listener " + it);
        if (it != null) {
            timber.log.Timber.Tree logger = timber.log.Timber.Forest;
            logger.d("getUserInsights -> docSnapshort data is " + it.getData());
            // Firestore returns null data for a document that does not exist, so this branch
            // separates a missing document from an existing one.
            if (it.getData() != null) {
                UserInsights userInsights = it.toObject(UserInsights.class);
                if (userInsights != null) {
                    logger.d("getUserInsights -> docSnapshort.toObject is " + userInsights);
                    emitter.onNext(userInsights);
                }
            } else {
                // A missing document and a null snapshot carry the same message, so callers cannot
                // tell them apart by text.
                Throwable noDocument = new Throwable("no document found");
                emitter.onError(noDocument);
            }
        } else {
            Throwable noSnapshot = new Throwable("no document found");
            emitter.onError(noSnapshot);
        }
    }

    public UserInsightsListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
