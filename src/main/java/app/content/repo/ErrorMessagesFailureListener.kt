/*
 * Hands a failed task's exception unchanged to the emitter, ending the error messages Single with
 * that error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.ralrorix.core.domain.model.errors.ErrorMessages
import io.reactivex.SingleEmitter

class ErrorMessagesFailureListener(
    private val emitter: SingleEmitter<ErrorMessages>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
