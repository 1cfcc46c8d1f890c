package app.content.repo

import com.ralrorix.core.domain.model.CustomNotificationFirestore
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.CollectionReference
import w.c.c0.a
import w.c.r
import w.c.t_2

/**
 * Reads the whole collection once, with no filter, and emits it as a list.
 */
class NotificationListSource<T>(private val collection: CollectionReference) : t_2<T> {
    override fun a(emitter: r<T>) {
        collection.get().addOnSuccessListener(Success(emitter)).addOnFailureListener(Failure(emitter))
    }

    class Success<T>(private val emitter: r<T>) : OnSuccessListener<QuerySnapshot>{
        override fun onSuccess(it: QuerySnapshot) {
            try {
               // The unchecked cast means a mismatched T fails later at the consumer, not here.
               emitter.a(it.toObjects(CustomNotificationFirestore::class.java) as T)
            } catch (e: Exception) {
               // Errors the emitter refuses go to the global handler.
               if(!emitter.b(e)) a.Z2(e)
            }
        }
    }

    class Failure<T>(private val emitter: r<T>) : OnFailureListener{
        override fun onFailure(it: Exception) {
           if(!emitter.b(it)) a.Z2(it)
        }
    }
}
