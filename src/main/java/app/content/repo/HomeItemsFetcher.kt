/*
 * Starts a fresh query run for every subscriber and registers both listeners on its task, leaving
 * the emitter to whichever one is called.
 */
package app.content.repo

import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.HomeItem
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class HomeItemsFetcher<T>(
    private val collection: Query
) : SingleOnSubscribe<List<HomeItem>> {
    override fun subscribe(emitter: SingleEmitter<List<HomeItem>>) {
        collection.get()
            .addOnSuccessListener(HomeItemsSuccessListener(emitter))
            .addOnFailureListener(HomeItemsFailureListener(emitter))
    }
}
