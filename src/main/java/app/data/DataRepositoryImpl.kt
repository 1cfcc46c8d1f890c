package app.data

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Cancellable
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

// Repository that uses Firestore as its source of data
class DataRepositoryImpl {

    /**
     * Resolved on first access only, so the Firestore lookup runs once per repository instance.
     */
    private val firestore by lazy(FirestoreInstanceProvider)

    /**
     * Observable source emitting the [PhonicsHistoryNode] stored at [documentRef]. The snapshot
     * listener's [ListenerRegistration] is removed when the subscription is cancelled.
     *
     * If [documentRef] has no document, a [DocumentNotFoundException] is emitted as an error.
     */
    private class DocumentObservable<T>(private val documentRef: DocumentReference) : ObservableOnSubscribe<T> {

        private class SnapshotListenerDisposable(private val registration: ListenerRegistration) : Cancellable {
            override fun cancel() = registration.remove()
        }

        private class DocumentSnapshotListener<in T>(private val emitter: ObservableEmitter<in T>, private val documentRef: DocumentReference) : EventListener<DocumentSnapshot> {

            /**
             * A missing document is reported as an error and ends the stream, so later creation of
             * the document is never seen.
             */
            override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
                snapshot?.let {
                    if (snapshot.exists()) {
                        try {
                            // A null from toObject is skipped silently; a mapping exception ends
                            // the stream through onError.
                            snapshot.toObject(PhonicsHistoryNode::class.java)?.let {
                                emitter.onNext(it as T)
                            }
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }
                    } else {
                        val path = documentRef.getPath()
                        emitter.onError(DocumentNotFoundException(path))
                    }
                }

                // Checked after the snapshot branch, so if both are non-null a value may be
                // emitted before the error.
                e?.let {
                    emitter.onError(it)
                }
            }
        }

        // Each subscriber gets its own snapshot listener, so two subscriptions mean two
        // registrations.
        override fun subscribe(e: ObservableEmitter<T>) {
            val registration = documentRef.addSnapshotListener(DocumentSnapshotListener(e, documentRef))
            // Tying the registration to the emitter removes the listener on dispose; without it
            // the listener keeps firing after the subscriber leaves.
            e.setCancellable(SnapshotListenerDisposable(registration))
        }
    }

    /**
     * Observable source emitting the [PhonicsHistoryNode]s of [query] as a list. The snapshot
     * listener's [ListenerRegistration] is removed when the subscription is cancelled.
     */
    private class CollectionObservable<T>(private val query: CollectionReference) : ObservableOnSubscribe<T> {

        private class CollectionListenerDisposable(private val registration: ListenerRegistration) : Cancellable {
            override fun cancel() = registration.remove()
        }

        private class CollectionSnapshotListener<in T>(private val emitter: ObservableEmitter<in T>) : EventListener<QuerySnapshot> {
            override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
                snapshot?.let {
                    try {
                        // An empty collection emits an empty list rather than nothing; the
                        // unchecked cast means T must accept a list.
                        emitter.onNext(it.toObjects(PhonicsHistoryNode::class.java) as T)
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }

                // An error ends the stream; the emitter ignores anything it receives after that.
                e?.let { emitter.onError(it) }
            }
        }

        override fun subscribe(e: ObservableEmitter<T>) {
            val registration = query.addSnapshotListener(CollectionSnapshotListener(e))
            e.setCancellable(CollectionListenerDisposable(registration))
        }
    }

    private object FirestoreInstanceProvider : Function0<FirebaseFirestore?> {
        override fun invoke(): FirebaseFirestore? {
            return Firebase.firestore
        }
    }

    /**
     * Maps a cart entry to its title, which may be null.
     */
    private object ProductTitleSelector : Function1<ShopifyProductCartDetails, String?> {
        override operator fun invoke(it: ShopifyProductCartDetails): String? {
            return it.title
        }
    }

}

private class DocumentObservableAlt<T>(private val documentRef: DocumentReference) : ObservableOnSubscribe<T> {

    private class SnapshotListenerDisposableAlt(private val registration: ListenerRegistration) : Cancellable {
        override fun cancel() = registration.remove()
    }

    private class DocumentSnapshotListenerAlt<in T>(private val emitter: ObservableEmitter<in T>, private val documentRef: DocumentReference) : EventListener<DocumentSnapshot> {

        /**
         * Same rules as DocumentObservable: a missing document ends the stream with
         * DocumentNotFoundException.
         */
        override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
            snapshot?.let {
                if (snapshot.exists()) {
                    try {
                        snapshot.toObject(PhonicsHistoryNode::class.java)?.let {
                            emitter.onNext(it as T)
                        }
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                } else {
                    val path = documentRef.getPath()
                    emitter.onError(DocumentNotFoundException(path))
                }
            }

            error?.let {
                emitter.onError(it)
            }
        }
    }

    /**
     * Cancelling the subscription removes the snapshot listener registered here.
     */
    override fun subscribe(emitter: ObservableEmitter<T>) {
        val registration = documentRef.addSnapshotListener(DocumentSnapshotListenerAlt(emitter, documentRef))
        emitter.setCancellable(SnapshotListenerDisposableAlt(registration))
    }
}
