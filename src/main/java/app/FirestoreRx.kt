/*
 * Adapts Firestore listeners and tasks to RxJava and builds filtered queries. getObservable wraps
 * a snapshot listener in an Observable and emits a converted value for each snapshot, until an
 * error ends the stream or disposal removes the listener. Task conversions complete when the task
 * succeeds and fail with its exception. addFilters folds a list of filter models into chained
 * where calls, one operator per filter.
 */
package app

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.FirestoreFilter
import com.ralrorix.core.domain.model.FirestoreOperators
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The document as [T], again on every change; a missing document ends the stream with
 * app.data.DocumentNotFoundException. The snapshot listener is removed when the subscriber leaves.
 */
inline fun <reified T : Any> DocumentReference.getObservable(): Observable<T> = Observable.create { emitter ->
    val registration = addSnapshotListener { snapshot, error ->
        if (snapshot != null) {
            if (snapshot.exists()) {
                try {
                    // When toObject gives null, nothing is emitted for that snapshot; a conversion
                    // exception ends the stream.
                    snapshot.toObject(T::class.java)?.let { emitter.onNext(it) }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            } else {
                emitter.onError(app.data.DocumentNotFoundException(path))
            }
        }
        error?.let { emitter.onError(it) }
    }
    // Disposing the Observable removes the listener, so no further snapshots are handled.
    emitter.setCancellable { registration.remove() }
}

/**
 * The collection's documents as a list of [T], again on every change.
 */
inline fun <reified T : Any> CollectionReference.getObservable(): Observable<List<T>> = Observable.create { emitter ->
    val registration = addSnapshotListener { snapshot, error ->
        if (snapshot != null) {
            try {
                // Every snapshot re-emits the whole list, not only the changed documents; an empty
                // collection emits an empty list.
                emitter.onNext(snapshot.toObjects(T::class.java))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        error?.let { emitter.onError(it) }
    }
    emitter.setCancellable { registration.remove() }
}

/** Completes when the write task succeeds, fails with its exception. */
fun <T> Task<T>.toCompletable(): Completable = Completable.create { emitter ->
    addOnSuccessListener { emitter.onComplete() }
    // Each subscription adds new listeners to the same task; a task that has already finished
    // still calls them, so a late subscriber gets the outcome.
    addOnFailureListener { emitter.onError(it) }
}

/**
 * Another name for toCompletable.
 */
fun <T> Task<T>.asCompletable(): Completable = toCompletable()

/** The query narrowed by each filter: equality, array-contains or in. */
fun Query.addFilters(filters: List<FirestoreFilter>): Query = filters.fold(this) { query, filter ->
    when (filter) {
        is FirestoreFilter.Primitive -> query.where(filter.key, filter.value, filter.operator)
        is FirestoreFilter.PrimitiveGeneral<*> -> query.where(filter.key, filter.value, filter.operator)
        is FirestoreFilter.Advanced<*> -> query.where(filter.key, filter.value, filter.operator)
    }
}

/**
 * addFilters calls this once per filter in list order, each call narrowing the previous query; an
 * empty filter list leaves the query unchanged.
 */
fun Query.where(key: String, value: Any?, operator: FirestoreOperators): Query = when (operator) {
    FirestoreOperators.EQUALS -> whereEqualTo(key, value)
    FirestoreOperators.ARRAY_CONTAINS -> whereArrayContains(key, value)
    // IN needs a List; for example value listOf(1, 2) on key "grade" matches grade 1 or 2. Any
    // other type throws ClassCastException.
    FirestoreOperators.IN -> whereIn(key, value as List<*>)
}
