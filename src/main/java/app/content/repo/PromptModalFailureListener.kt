/*
 * Hands the failed prompt modal read's exception to the emitter as is, ending that Single with an
 * error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.ralrorix.core.domain.model.PromptModalModel
import io.reactivex.SingleEmitter

class PromptModalFailureListener(
    private val emitter: SingleEmitter<PromptModalModel>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
