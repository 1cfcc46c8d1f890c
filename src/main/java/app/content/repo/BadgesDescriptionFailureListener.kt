/*
 * Forwards a failed task's exception unchanged to the Single's emitter, so the badges description
 * subscriber receives that error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel
import io.reactivex.SingleEmitter

class BadgesDescriptionFailureListener(
    private val emitter: SingleEmitter<BadgesDescriptionDialogModel>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
