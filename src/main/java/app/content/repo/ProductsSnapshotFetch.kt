/*
 * Maps the result of one Firestore query read to a Single of Product objects. It never listens for
 * updates: subscribe calls get() once, and the nested listeners either emit the mapped list or
 * pass on the failure.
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

class ProductsSnapshotFetch(private val query: Query) : SingleOnSubscribe<List<Product>> {

    override fun subscribe(emitter: SingleEmitter<List<Product>>) {
        query.get().addOnSuccessListener(
                ProductsSnapshotFetchSuccessListener(emitter)
            ).addOnFailureListener(
                ProductsSnapshotFetchFailureListener(emitter)
            )
    }

    class ProductsSnapshotFetchSuccessListener(
        private val emitter: SingleEmitter<List<Product>>
    ) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(querySnapshot: QuerySnapshot) {
            try {
                // The list follows the query's document order and is empty when nothing matched.
                val resultObjects = querySnapshot.toObjects(Product::class.java)
                emitter.onSuccess(resultObjects)
            } catch (e: Exception) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }

    }

    class ProductsSnapshotFetchFailureListener(
        private val emitter: SingleEmitter<List<Product>>
    ) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            // tryOnError does not throw when the emitter has already been disposed. In that case
            // the fallback sends the error to the global RxJava error handler.
            if (!emitter.tryOnError(exception)) {
                RxJavaPlugins.onError(exception)
            }
        }
    }
}
