/*
 * Turns a Firestore collection's snapshot listener into an RxJava Observable. On subscribe, a
 * listener is registered that converts each snapshot and pushes it to the emitter, and a
 * Cancellable wrapping the registration is handed to the emitter. Disposal and any onError both
 * run that Cancellable, which detaches the listener from the collection.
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
class CollectionSourceObservable<T : Any>(private val source: CollectionReference) : ObservableOnSubscribe<T> {

    /**
     * Invoked by RxJava when the stream is disposed or terminates; remove stops Firestore from
     * calling the listener again.
     */
    private class CollectionSourceListenerDisposable(private val registration: ListenerRegistration) : Cancellable {
        override fun cancel() = registration.remove()
    }

    private class CollectionSourceSnapshotListener<T : Any>(private val emitter: ObservableEmitter<T>) : EventListener<QuerySnapshot> {
        override fun onEvent(snapshot: QuerySnapshot?, e: FirebaseFirestoreException?) {
            snapshot?.let {
                try {
                    // An exception from toObjects becomes onError and ends the stream, rather than
                    // being thrown out of the callback.
                    emitter.onNext(it.toObjects(PhonicsHistoryNode::class.java) as T)
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }

            // A Firestore listener error ends the stream too; any event after a terminal call is
            // dropped by the emitter.
            e?.let {
                emitter.onError(it)
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<T>) {
        val registration = source.addSnapshotListener(CollectionSourceSnapshotListener(emitter))
        // Registration comes first and the Cancellable right after; an emitter that is already
        // disposed cancels immediately, so no listener is left behind.
        emitter.setCancellable(CollectionSourceListenerDisposable(registration))
    }
}
