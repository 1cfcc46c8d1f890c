/*
 * Turns the documents matched by a Firestore query into a Single list of Tracing objects. Every
 * subscription calls get() anew. The success listener converts and emits the snapshot, and the
 * failure listener forwards the error.
 */
package app.content.repo

import com.ralrorix.core.domain.model.Tracing

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class TracingListFetch(private val query: Query): SingleOnSubscribe<List<Tracing>> {
    override fun subscribe(emitter: SingleEmitter<List<Tracing>>) {
        query.get().addOnSuccessListener(
            TracingListFetchSuccessListener(emitter)
        )
            .addOnFailureListener(
                TracingListFetchFailureListener(emitter)
            )
    }

    class TracingListFetchSuccessListener(
        private val emitter: SingleEmitter<List<Tracing>>
    ) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(querySnapshot: QuerySnapshot) {
            try {
                // The list follows the query's order, and no matches gives an empty list rather
                // than an error.
                val resultObjects = querySnapshot.toObjects(Tracing::class.java)
                emitter.onSuccess(resultObjects)
            } catch (e: Exception) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class TracingListFetchFailureListener(
        private val emitter: SingleEmitter<List<Tracing>>
    ) : OnFailureListener {
        override fun onFailure(error: Exception) {
            // When the emitter no longer accepts errors, RxJavaPlugins.onError receives this one
            // instead.
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }
}
