/*
 * Forwards the failed payment options read's exception unchanged to the emitter, so that Single
 * terminates with the same error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.ralrorix.core.domain.model.PaymentOptionsConfig
import io.reactivex.SingleEmitter

class PaymentOptionsFailureListener(
    private val emitter: SingleEmitter<PaymentOptionsConfig>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
