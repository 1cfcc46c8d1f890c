/*
 * Runs a Firestore query once for each subscription and emits all result documents as
 * ProductsCollection objects in query order. The Single fails if the query fails or any document
 * cannot be mapped.
 */
package app.content.repo

import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.ProductsCollection
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class ProductsCollectionListSource(private val collection: Query) :
    SingleOnSubscribe<List<ProductsCollection>> {

    override fun subscribe(emitter: SingleEmitter<List<ProductsCollection>>) {
        collection.get()
            .addOnSuccessListener {
                try {
                    emitter.onSuccess(it.toObjects(ProductsCollection::class.java))
                } catch (e: Exception) {
                    // A mapping exception fails the whole list; if the subscriber is gone, the
                    // global RxJava handler receives it.
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                // Covers failures of the query task itself, such as network or permission errors.
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
