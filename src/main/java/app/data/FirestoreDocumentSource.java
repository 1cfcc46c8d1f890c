/*
 * Turns one Firestore document into an Observable. On each subscription it registers a snapshot
 * listener on the document reference, built from the target class, the emitter and the reference
 * itself. Because snapshot listeners fire on every change until removed, the Observable can emit
 * many times rather than once.
 */
package app.data;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class FirestoreDocumentSource<T> implements ObservableOnSubscribe<T> {
    /**
     * The document being watched.
     */
    public final DocumentReference $this_getObservable;
    /**
     * The target class the listener is built with.
     */
    public final Class<T> $type;

    public FirestoreDocumentSource(DocumentReference $receiver, Class<T> cls) {
        this.$this_getObservable = $receiver;
        this.$type = cls;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        DocumentReference $this$getObservable = this.$this_getObservable;
        final Class<T> type = this.$type;
        Intrinsics.checkNotNullParameter($this$getObservable, "$this_getObservable");
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Each subscription registers its own listener, so two subscribers mean two live Firestore
        // listeners on the same document.
        ListenerRegistration addSnapshotListener = $this$getObservable.addSnapshotListener(new DatabaseValueListener(type, emitter, $this$getObservable));
        Intrinsics.checkNotNullExpressionValue(addSnapshotListener, "addSnapshotListener { documentSnapshot, firebaseFirestoreException ->\n            documentSnapshot?.let {\n                if (documentSnapshot.exists()) {\n                    try {\n                        documentSnapshot.toObject(type)?.run {\n                            emitter.onNext(this)\n                        }\n                    } catch (e: Exception) {\n                        emitter.onError(e)\n                    }\n                } else {\n                    emitter.onError(NoSuchDocumentException(this.path))\n                }\n            }\n            firebaseFirestoreException?.let { emitter.onError(it) }\n        }");
        // The Firestore listener stays registered until its registration is removed. Tying it to
        // the emitter's cancellable hands this registration to ListenerCancellable when the
        // subscriber disposes.
        emitter.setCancellable(new ListenerCancellable(addSnapshotListener));
    }
}
