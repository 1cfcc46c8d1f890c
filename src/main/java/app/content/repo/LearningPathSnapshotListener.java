package app.content.repo;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.LearningPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Turns each learning path snapshot into a list of paths with their parent reference set, dropping
 * documents that do not map.
 */
public final class LearningPathSnapshotListener implements g.i.d.a0.m {

    public final io.reactivex.ObservableEmitter emitter;

    public LearningPathSnapshotListener(io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Object o, g.i.d.a0.r error) {
        io.reactivex.ObservableEmitter emitter = this.emitter;
        g.i.d.a0.a0_2 snapShot = (g.i.d.a0.a0_2) o;
        // The error is passed on but the method does not return, so a snapshot given with it is
        // still processed.
        if (error != null) {
            ((io.reactivex.ObservableEmitter) emitter).onError(error);
        }

        ArrayList paths = null;
        if (snapShot != null) {
            List<g.i.d.a0.l> documents = snapShot.d();
            // Capacity is taken from the document count, falling back to 10 when the size is
            // unknown.
            paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(documents, 10));

            for (g.i.d.a0.l docSnapShot : documents) {
                Activity path = (LearningPath) docSnapShot.h(LearningPath.class);
                if (path != null) {
                    // The parent reference is the path of the collection holding the document
                    g.i.d.a0.l0.m key = docSnapShot.b_4;
                    FirebaseFirestore firestore = docSnapShot.a_4;
                    Objects.requireNonNull(key);
                    g.i.d.a0.l0.s collectionPath = key.m();
                    g.i.d.a0.i0.q0 collectionQuery = g.i.d.a0.i0.q0.a(collectionPath);
                    Objects.requireNonNull(firestore);
                    // A collection path must have an odd segment count, for example "paths" has 1
                    // and "a/b/c" has 3; an even count throws.
                    if (collectionPath.s() % 2 != 1) {
                        throw new IllegalArgumentException(new StringBuilder("Invalid collection reference. Collection references must have an odd number of segments, but ")
                                .append(collectionPath.j()).append(" has ").append(collectionPath.s()).toString());
                    }
                    path.setParentRef(collectionQuery.g_4.j());
                } else {
                    path = null;
                }

                paths.add(path);
            }
        }

        if (paths != null) {
            // Nulls from unmapped documents are removed before the list is emitted.
            List nonNullPaths = kotlin.collections.CollectionsKt.filterNotNull(paths);
            ((io.reactivex.ObservableEmitter) emitter).onNext(nonNullPaths);
        }
    }
}
