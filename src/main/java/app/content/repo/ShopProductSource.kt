package app.content.repo

import com.ralrorix.core.domain.model.ShopProduct
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Query
import w.c.c0.a
import w.c.r
import w.c.t_2

/**
 * Runs the query once and emits every result as a ShopProduct list.
 */
class ShopProductSource<T>(private val query: Query) : t_2<T> {
    override fun a(emitter: r<T>) {
        query.get().addOnSuccessListener(Success(emitter)).addOnFailureListener(Failure(emitter))
    }

    class Success<T>(val emitter: r<T>) : OnSuccessListener<QuerySnapshot>{
        override fun onSuccess(it: QuerySnapshot) {
            try {
               // The unchecked cast means a mismatched T fails later at the consumer, not here.
               emitter.a(it.toObjects(ShopProduct::class.java) as T)
            } catch (e: Exception) {
               // Errors the emitter refuses go to the global handler.
               if(!emitter.b(e)) a.Z2(e)
            }
        }
    }

    class Failure<T>(val emitter: r<T>) : OnFailureListener{
        override fun onFailure(it: Exception) {
           if(!emitter.b(it)) a.Z2(it)
        }
    }
}
