/*
 * Runs a Firestore query once for each subscription and emits every result document as a Reward in
 * one list. An empty query result gives an empty list.
 */
package app.content.repo

import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.badges.Reward
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class RewardsSource(private val collection: Query) :
    SingleOnSubscribe<List<Reward>> {

    override fun subscribe(emitter: SingleEmitter<List<Reward>>) {
        collection.get()
            .addOnSuccessListener {
                try {
                    emitter.onSuccess(it.toObjects(Reward::class.java))
                } catch (e: Exception) {
                    // One unmappable document fails the whole list; a disposed subscriber sends
                    // the exception to RxJavaPlugins instead.
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                // Covers failures of the query task itself.
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
