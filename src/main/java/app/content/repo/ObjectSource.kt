package app.content.repo

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Query
import w.c.c0.a
import w.c.r
import w.c.t_2

/**
 * Each subscription runs the query once and delivers a single value or an error through the
 * emitter.
 */
class ObjectSource<T>(private val query: Query) : t_2<T> {
    override fun a(emitter: r<T>) {
        query.get().addOnSuccessListener(Success(emitter)).addOnFailureListener(Failure(emitter))
    }

    class Success<T>(val emitter: r<T>) : OnSuccessListener<QuerySnapshot>{
        override fun onSuccess(it: QuerySnapshot) {
            try {
               // Emits only the element at index l() minus one, so with five results the one at
               // index four.
               emitter.a(it.m(it.l() - 1) as T)
            } catch (e: Exception) {
               // When the emitter no longer accepts the error, it is routed to the global handler
               // instead of being dropped.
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
