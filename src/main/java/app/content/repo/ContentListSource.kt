/*
 * Runs a Firestore query each time a subscriber arrives and emits the results as one list of
 * Content, each given a thumbnail resource, or emits the error from the read or the mapping.
 * subscribe starts the read, and the nested Success and Failure listeners finish the emitter.
 */
package app.content.repo

import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.ResourceType
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Query
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ContentListSource<T>(private val query: Query) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        query.get().addOnSuccessListener(Success(emitter)).addOnFailureListener(Failure(emitter))
    }

    class Success<T>(val emitter: SingleEmitter<T>) : OnSuccessListener<QuerySnapshot>{
        override fun onSuccess(it: QuerySnapshot) {
            try {
               emitter.onSuccess(it.toObjects(Content::class.java).map {
                   // Prefers the "lottie" entry and falls back to "image": a map holding both
                   // yields the lottie value, and a map with neither passes null to ResourceType.
                   it.thumbnailResource =
                       ResourceType(it.thumbnailMap["lottie"] ?: it.thumbnailMap["image"])
                   it
               } as (T & Any))
            } catch (e: Exception) {
               if(!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
            }
        }
    }

    class Failure<T>(val emitter: SingleEmitter<T>) : OnFailureListener{
        override fun onFailure(it: Exception) {
           if(!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
        }
    }
}
