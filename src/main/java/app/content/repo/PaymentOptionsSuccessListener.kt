/*
 * Turns a completed document read into the payment options result. An existing document is
 * converted to PaymentOptionsConfig and emitted; a missing one yields DocumentNotFoundException.
 */
package app.content.repo

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.ralrorix.core.domain.model.PaymentOptionsConfig
import io.reactivex.SingleEmitter

class PaymentOptionsSuccessListener<TResult>(
    private val emitter: SingleEmitter<PaymentOptionsConfig>,
    private val reference: DocumentReference
) : OnSuccessListener<TResult> {
    /**
     * The snapshot cast relies on registration on a document read, as the fetcher does; it sits
     * outside the try.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as DocumentSnapshot).let { documentSnapshot ->
            if (documentSnapshot.exists()) {
                try {
                    val paymentOptionsData: PaymentOptionsConfig? = documentSnapshot.toObject(PaymentOptionsConfig::class.java)
                    paymentOptionsData?.also {
                        emitter.onSuccess(it)
                    }
                } catch (exception: Exception) {
                    // Conversion errors are reported through the emitter rather than thrown from
                    // the listener.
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
