/*
 * Converts an existing document from the completed read to ShopHotDeals and emits it. A document
 * that does not exist fails the Single with a DocumentNotFoundException naming its path.
 */
package app.content.repo

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.ralrorix.core.model.ShopHotDeals
import io.reactivex.SingleEmitter

class ShopHotDealsSuccessListener<TResult>(
    private val emitter: SingleEmitter<ShopHotDeals>,
    private val reference: DocumentReference
) : OnSuccessListener<TResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as DocumentSnapshot).let { documentSnapshot ->
            if (documentSnapshot.exists()) {
                try {
                    val shopHotDeals: ShopHotDeals? = documentSnapshot.toObject(ShopHotDeals::class.java)
                    shopHotDeals?.also {
                        emitter.onSuccess(it)
                    }
                } catch (exception: Exception) {
                    // Exceptions thrown while mapping reach subscribers as the Single's error.
                    emitter.onError(exception)
                }
            } else {
                DocumentNotFoundException(reference.path).let { exception ->
                    emitter.onError(exception)
                }
            }
        }
    }
}
