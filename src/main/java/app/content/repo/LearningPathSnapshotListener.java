/*
 * Turns each Firestore query snapshot into a list of LearningPath objects for an Observable. Every
 * document is deserialized and tagged with the path of its containing collection. Documents that
 * fail to deserialize are dropped before the list is emitted, and a reported error is passed to
 * the emitter first.
 */
package app.content.repo;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.LearningPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LearningPathSnapshotListener implements com.google.firebase.firestore.EventListener {

    public final io.reactivex.ObservableEmitter emitter;

    public LearningPathSnapshotListener(io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onEvent(Object o, com.google.firebase.firestore.FirebaseFirestoreException error) {
        io.reactivex.ObservableEmitter emitter = this.emitter;
        com.google.firebase.firestore.QuerySnapshot snapShot = (com.google.firebase.firestore.QuerySnapshot) o;
        // Processing continues after onError; a null snapshot that comes with the error leaves
        // paths null, so nothing more is emitted.
        if (error != null) {
            emitter.onError(error);
        }

        ArrayList paths = null;
        if (snapShot != null) {
            List<com.google.firebase.firestore.DocumentSnapshot> documents = snapShot.getDocuments();
            // Capacity equals the document count; a query with no matches yields an empty list,
            // which is still emitted.
            paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(documents, 10));

            for (com.google.firebase.firestore.DocumentSnapshot docSnapShot : documents) {
                Activity path = docSnapShot.toObject(LearningPath.class);
                if (path != null) {
                    // The parent reference is the path of the collection holding the document
                    // The parent collection of a document always has an odd segment count, for
                    // example "paths" has 1 and "a/b/c" has 3.
                    path.setParentRef(docSnapShot.getReference().getParent().getPath());
                } else {
                    path = null;
                }

                paths.add(path);
            }
        }

        if (paths != null) {
            // Nulls added for documents that did not deserialize are removed here, so a
            // three-document snapshot with one bad document emits two paths.
            List nonNullPaths = kotlin.collections.CollectionsKt.filterNotNull(paths);
            emitter.onNext(nonNullPaths);
        }
    }
}
