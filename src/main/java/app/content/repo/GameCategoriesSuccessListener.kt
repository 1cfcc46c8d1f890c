/*
 * Converts every document of a finished query into a GameCategory and emits the whole list, in the
 * order the query returned them.
 */
package app.content.repo

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.ralrorix.core.domain.model.GameCategory
import io.reactivex.SingleEmitter

class GameCategoriesSuccessListener<TResult>(
    private val emitter: SingleEmitter<List<GameCategory>>
) : OnSuccessListener<TResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as QuerySnapshot).let { querySnapshot ->
            try {
                // No matching documents give an empty list, which is emitted as a success, not an
                // error.
                querySnapshot.toObjects(GameCategory::class.java).let { gameCategories ->
                    emitter.onSuccess(gameCategories)
                }
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
    }
}
