/*
 * Delivers the ProductGroup documents of a Firestore query as an RxJava Single. It makes a single
 * get() per subscription and registers no live snapshot listener. The success listener emits the
 * mapped list, and the failure listener emits the error.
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

class ProductGroupsSnapshotFetch(private val query: Query) : SingleOnSubscribe<List<ProductGroup>> {

    override fun subscribe(emitter: SingleEmitter<List<ProductGroup>>) {
        query.get().addOnSuccessListener(
            ProductGroupsSnapshotFetchSuccessListener(emitter)
        ).addOnFailureListener(
            ProductGroupsSnapshotFetchFailureListener(emitter)
        )
    }

    class ProductGroupsSnapshotFetchSuccessListener(
        private val emitter: SingleEmitter<List<ProductGroup>>
    ) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(querySnapshot: QuerySnapshot) {
            try {
                // An empty result gives an empty list. A document that toObjects cannot map
                // throws, and the catch reports it through the emitter.
                val resultList = querySnapshot.toObjects(ProductGroup::class.java)
                emitter.onSuccess(resultList)
            } catch (e: Exception) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class ProductGroupsSnapshotFetchFailureListener(
        private val emitter: SingleEmitter<List<ProductGroup>>
    ) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            // A false result means the Single is already disposed or finished, so the exception is
            // reported globally instead.
            if (!emitter.tryOnError(exception)) {
                RxJavaPlugins.onError(exception)
            }
        }
    }
}
