/*
 * Passes the exception of the failed parent section config read unchanged to the emitter, ending
 * that Single in error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.ralrorix.core.domain.model.ParentSectionConfig
import io.reactivex.SingleEmitter

class ParentSectionConfigFailureListener(
    private val emitter: SingleEmitter<ParentSectionConfig>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
