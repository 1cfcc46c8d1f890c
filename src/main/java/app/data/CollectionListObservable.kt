/*
 * Bridges a Firestore collection's snapshot listener into an RxJava Observable. subscribe
 * registers a listener that converts each snapshot and emits it, then gives the emitter a
 * Cancellable that removes that registration. Disposing the subscription, or any onError, runs the
 * Cancellable, so the listener lives only as long as the stream.
 */
package app.data

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Cancellable

/**
 * Observable source emitting the [PhonicsHistoryNode]s of [source] as a list. The snapshot
 * listener's [ListenerRegistration] is removed when the subscription is cancelled.
 */
class CollectionListObservable<T : Any>(private val source: CollectionReference) : ObservableOnSubscribe<T> {

    /**
     * RxJava calls cancel on dispose or termination; removing the registration stops any further
     * snapshot callbacks.
     */
    private class CollectionListListenerDisposable(private val registration: ListenerRegistration) : Cancellable {
        override fun cancel() = registration.remove()
    }

    private class CollectionListSnapshotListener<T : Any>(private val emitter: ObservableEmitter<T>) : EventListener<QuerySnapshot> {
        override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
            snapshot?.let {
                try {
                    // Conversion errors go to onError, which ends the stream, instead of escaping
                    // the listener callback.
                    emitter.onNext(it.toObjects(PhonicsHistoryNode::class.java) as T)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }

            // A listener error also ends the stream; after any onError the emitter ignores later
            // events.
            e?.let {
                emitter.onError(it)
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<T>) {
        val registration = source.addSnapshotListener(CollectionListSnapshotListener(emitter))
        // Set right after registering; if the subscriber has already disposed, setCancellable runs
        // cancel at once, so the listener is still removed.
        emitter.setCancellable(CollectionListListenerDisposable(registration))
    }
}
