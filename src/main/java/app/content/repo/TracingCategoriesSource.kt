/*
 * Runs a Firestore query once for each subscription and emits every result document as a
 * TracingCategory in one list. Query and mapping failures reach the subscriber as errors.
 */
package app.content.repo

import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.TracingCategory
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class TracingCategoriesSource(private val collection: Query) :
    SingleOnSubscribe<List<TracingCategory>> {

    override fun subscribe(emitter: SingleEmitter<List<TracingCategory>>) {
        collection.get()
            .addOnSuccessListener {
                try {
                    emitter.onSuccess(it.toObjects(TracingCategory::class.java))
                } catch (e: Exception) {
                    // One document that cannot be mapped fails the whole list; without a live
                    // subscriber, the global RxJava handler gets it.
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                // Covers failures of the query task itself, such as network or permission errors.
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
