/*
 * Reads every document of a Firestore collection once and delivers them as a Single list of
 * Content. The success listener converts the snapshot with toObjects and emits it, and the failure
 * listener passes the read error on. Each subscription runs its own get().
 */
package app.content.repo

import com.ralrorix.core.domain.model.Content

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class ContentsFetch(private val query: CollectionReference): SingleOnSubscribe<List<Content>> {
    override fun subscribe(emitter: SingleEmitter<List<Content>>) {
        query.get().addOnSuccessListener(
            ContentsFetchSuccessListener(emitter)
        )
            .addOnFailureListener(
                ContentsFetchFailureListener(emitter)
            )
    }

    class ContentsFetchSuccessListener(
        private val emitter: SingleEmitter<List<Content>>
    ) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(querySnapshot: QuerySnapshot) {
            try {
                // toObjects throws if a document cannot be mapped to Content, and the catch turns
                // that into the Single's error. An empty collection yields an empty list.
                val resultObjects = querySnapshot.toObjects(Content::class.java)
                emitter.onSuccess(resultObjects)
            } catch (e: Exception) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class ContentsFetchFailureListener(
        private val emitter: SingleEmitter<List<Content>>
    ) : OnFailureListener {
        /**
         * If the emitter is already disposed, the error goes to RxJavaPlugins instead.
         */
        override fun onFailure(error: Exception) {
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }
}
