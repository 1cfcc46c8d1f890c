/*
 * Runs a Firestore query once per subscription and completes a Single with the matching documents
 * mapped to ProductGroup. The two nested listeners handle success and failure, and whichever of
 * them fires ends the Single.
 */
package app.content.repo

import com.ralrorix.core.domain.model.ProductGroup

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class ProductGroupsFetch(private val query: Query): SingleOnSubscribe<List<ProductGroup>> {
    override fun subscribe(emitter: SingleEmitter<List<ProductGroup>>) {
        query.get().addOnSuccessListener(
            ProductGroupsFetchSuccessListener(emitter)
        )
            .addOnFailureListener(
                ProductGroupsFetchFailureListener(emitter)
            )
    }

    class ProductGroupsFetchSuccessListener(
        private val emitter: SingleEmitter<List<ProductGroup>>
    ) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(querySnapshot: QuerySnapshot) {
            try {
                // The list keeps the query's document order. A mapping failure in toObjects is
                // caught below and sent as the Single's error.
                val resultObjects = querySnapshot.toObjects(ProductGroup::class.java)
                emitter.onSuccess(resultObjects)
            } catch (e: Exception) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class ProductGroupsFetchFailureListener(
        private val emitter: SingleEmitter<List<ProductGroup>>
    ) : OnFailureListener {
        override fun onFailure(error: Exception) {
            // If the subscriber is gone, tryOnError refuses the error, so it is handed to
            // RxJavaPlugins.onError.
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }
}
