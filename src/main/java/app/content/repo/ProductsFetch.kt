/*
 * Exposes a one-time Firestore query read as a Single of Product lists. subscribe calls get() and
 * registers two listeners. The success listener maps the documents with toObjects and emits them,
 * and the failure listener forwards the Task's exception.
 */
package app.content.repo

import com.ralrorix.core.domain.model.Product

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

/**
 * The class holds no state besides the query, so one instance can back several subscriptions, each
 * with its own read.
 */
class ProductsFetch(private val query: Query): SingleOnSubscribe<List<Product>> {
    override fun subscribe(emitter: SingleEmitter<List<Product>>) {
        query.get()
            .addOnSuccessListener(
                ProductsFetchSuccessListener(emitter)
            ).addOnFailureListener(
                ProductsFetchFailureListener(emitter)
            )
    }

    class ProductsFetchSuccessListener(
        private val emitter: SingleEmitter<List<Product>>
    ) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(querySnapshot: QuerySnapshot) {
            try {
                val resultObjects = querySnapshot.toObjects(Product::class.java)
                // This line is reached only if every document mapped successfully, so no partial
                // list is ever emitted.
                emitter.onSuccess(resultObjects)
            } catch (e: Exception) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class ProductsFetchFailureListener(
        private val emitter: SingleEmitter<List<Product>>
    ) : OnFailureListener {
        override fun onFailure(error: Exception) {
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }

}
