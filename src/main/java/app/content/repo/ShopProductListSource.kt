/*
 * Runs a Firestore query per subscription and emits the matches, mapped to ShopProduct, as one
 * list, or an error from the read or the mapping.
 */
package app.content.repo

import com.ralrorix.core.domain.model.ShopProduct
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Query
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ShopProductListSource<T>(private val query: Query) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        query.get().addOnSuccessListener(Success(emitter)).addOnFailureListener(Failure(emitter))
    }

    class Success<T>(val emitter: SingleEmitter<T>) : OnSuccessListener<QuerySnapshot>{
        override fun onSuccess(it: QuerySnapshot) {
            try {
               // toObjects maps the documents in query order, so the emitted list keeps the order
               // the query returned, and one document whose fields cannot be mapped fails the
               // whole list.
               emitter.onSuccess(it.toObjects(ShopProduct::class.java) as (T & Any))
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
