/*
 * Reads the referenced document again for each subscription and attaches both listeners to the
 * task, with whichever runs settling the emitter.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.model.ShopHotDeals
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ShopHotDealsFetcher<T>(
    private val reference: DocumentReference
) : SingleOnSubscribe<ShopHotDeals> {
    override fun subscribe(emitter: SingleEmitter<ShopHotDeals>) {
        reference.get()
            .addOnSuccessListener(ShopHotDealsSuccessListener(emitter, reference))
            .addOnFailureListener(ShopHotDealsFailureListener(emitter))
    }
}
