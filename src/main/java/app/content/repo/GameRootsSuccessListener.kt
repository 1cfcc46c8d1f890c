/*
 * Maps all documents of the query result to GameRoot objects and emits them as one list; a mapping
 * exception becomes the Single's error.
 */
package app.content.repo

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.ralrorix.core.domain.model.GameRoot
import io.reactivex.SingleEmitter

class GameRootsSuccessListener<TResult>(
    private val emitter: SingleEmitter<List<GameRoot>>
) : OnSuccessListener<TResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as QuerySnapshot).let { querySnapshot ->
            try {
                // An empty result emits an empty list rather than failing.
                querySnapshot.toObjects(GameRoot::class.java).let { gameRoots ->
                    emitter.onSuccess(gameRoots)
                }
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
    }
}
