package app.content.repo

import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.ResourceType
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Query
import w.c.c0.a
import w.c.r
import w.c.t_2

class ContentListSource<T>(private val query: Query) : t_2<T> {
    override fun a(emitter: r<T>) {
        query.get().addOnSuccessListener(Success(emitter)).addOnFailureListener(Failure(emitter))
    }

    class Success<T>(val emitter: r<T>) : OnSuccessListener<QuerySnapshot>{
        override fun onSuccess(it: QuerySnapshot) {
            try {
               // Each mapped item is returned as is, so the emitted list keeps the query's order
               // and length.
               emitter.a(it.toObjects(Content::class.java).map {
                   // A lottie thumbnail wins over an image one, and when neither key is present
                   // the resource gets null.
                   it.thumbnailResource =
                       ResourceType(it.thumbnailMap["lottie"] ?: it.thumbnailMap["image"])
                   it
               } as T)
            } catch (e: Exception) {
               // A failed mapping or cast is reported once; if the emitter refuses it, the global
               // handler receives it.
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
