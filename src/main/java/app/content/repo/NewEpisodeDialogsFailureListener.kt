/*
 * Forwards the failed document read's exception unchanged to the emitter, so the new episode
 * dialogs Single ends with that error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.ralrorix.core.domain.model.NewEpisodeDialogsListModel
import io.reactivex.SingleEmitter

class NewEpisodeDialogsFailureListener(
    private val emitter: SingleEmitter<NewEpisodeDialogsListModel>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
