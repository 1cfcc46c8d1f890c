/*
 * Issues a new read of the referenced document for each subscriber and wires the success and
 * failure listeners to it; the emitter is settled by whichever runs.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.PaymentOptionsConfig
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class PaymentOptionsFetcher<T>(
    private val reference: DocumentReference
) : SingleOnSubscribe<PaymentOptionsConfig> {
    override fun subscribe(emitter: SingleEmitter<PaymentOptionsConfig>) {
        reference.get()
            .addOnSuccessListener(PaymentOptionsSuccessListener(emitter, reference))
            .addOnFailureListener(PaymentOptionsFailureListener(emitter))
    }
}
