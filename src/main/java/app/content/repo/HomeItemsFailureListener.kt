/*
 * Forwards the exception from the failed home items query unchanged to the emitter, terminating
 * that Single with an error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.ralrorix.core.domain.model.HomeItem
import io.reactivex.SingleEmitter

class HomeItemsFailureListener(
    private val emitter: SingleEmitter<List<HomeItem>>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
