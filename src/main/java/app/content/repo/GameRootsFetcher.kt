/*
 * Each subscription triggers its own execution of the query, with the success and failure
 * listeners both attached to that execution's task.
 */
package app.content.repo

import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.GameRoot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class GameRootsFetcher<T>(
    private val collection: Query
) : SingleOnSubscribe<List<GameRoot>> {
    override fun subscribe(emitter: SingleEmitter<List<GameRoot>>) {
        collection.get()
            .addOnSuccessListener(GameRootsSuccessListener(emitter))
            .addOnFailureListener(GameRootsFailureListener(emitter))
    }
}
