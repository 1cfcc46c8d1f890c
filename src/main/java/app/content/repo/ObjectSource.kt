/*
 * Runs a Firestore query on each subscription and emits the raw DocumentSnapshot of its last
 * result, unmapped, or the error from the read.
 */
package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Query
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ObjectSource<T>(private val query: Query) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        query.get().addOnSuccessListener(Success(emitter)).addOnFailureListener(Failure(emitter))
    }

    class Success<T>(val emitter: SingleEmitter<T>) : OnSuccessListener<QuerySnapshot>{
        override fun onSuccess(it: QuerySnapshot) {
            // With no results size() is zero, so the index is minus one, the lookup throws, and
            // the catch turns that into an error instead of a value.
            try {
               // Emits only the element at index size() minus one, so with five results the one at
               // index four.
               emitter.onSuccess(it.documents[it.size() - 1] as (T & Any))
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
