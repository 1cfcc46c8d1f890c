/*
 * Reads one Firestore document for each subscription and emits it as a ProductsCollection. The
 * snapshot is checked for existence first, so an absent document becomes a
 * DocumentNotFoundException with its path. Mapping exceptions and fetch failures are passed on as
 * errors.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.ProductsCollection
import app.data.DocumentNotFoundException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class ProductsCollectionLoader(private val document: DocumentReference) : SingleOnSubscribe<ProductsCollection> {

    override fun subscribe(emitter: SingleEmitter<ProductsCollection>) {
        document.get()
            .addOnSuccessListener {
                if (it.exists()) {
                    try {
                        val result = it.toObject(ProductsCollection::class.java)
                        if (result != null) {
                            emitter.onSuccess(result)
                        }
                    } catch (e: Exception) {
                        // tryOnError returns false once the subscriber has disposed, and the
                        // exception is then routed to the global RxJava handler.
                        if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                    }
                } else {
                    // The document path, a collection and id joined by slashes, tells the
                    // subscriber which document was missing.
                    val e = DocumentNotFoundException(document.path)
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                // Failures of the fetch task itself, such as network or permission errors, end up
                // here.
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
