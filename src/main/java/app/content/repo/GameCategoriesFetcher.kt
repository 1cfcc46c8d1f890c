/*
 * Runs the query once per subscription and attaches both listeners to the resulting task; the
 * emitter is settled by whichever of them the task invokes.
 */
package app.content.repo

import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.GameCategory
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class GameCategoriesFetcher<T>(
    private val collection: Query
) : SingleOnSubscribe<List<GameCategory>> {
    override fun subscribe(emitter: SingleEmitter<List<GameCategory>>) {
        collection.get()
            .addOnSuccessListener(GameCategoriesSuccessListener(emitter))
            .addOnFailureListener(GameCategoriesFailureListener(emitter))
    }
}
