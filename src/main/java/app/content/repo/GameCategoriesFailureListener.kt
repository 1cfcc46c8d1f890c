/*
 * Ends the game categories Single with the exception of the failed query task, passed through
 * unchanged.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.ralrorix.core.domain.model.GameCategory
import io.reactivex.SingleEmitter

class GameCategoriesFailureListener(
    private val emitter: SingleEmitter<List<GameCategory>>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
