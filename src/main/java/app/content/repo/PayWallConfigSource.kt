package app.content.repo

import app.data.DocumentNotFoundException
import com.ralrorix.core.domain.model.FirestorePayWallConfiguration
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import w.c.c0.a
import w.c.r
import w.c.t_2

class PayWallConfigSource<T>(private val document: DocumentReference) : t_2<T> {
    override fun a(emitter: r<T>) {
        // The document is passed to the success handler so a missing document can be reported by
        // its path.
        document.get().addOnSuccessListener(Success(emitter,document)).addOnFailureListener(Failure(emitter))
    }

    class Success<T>(val emitter: r<T>, val document: DocumentReference) : OnSuccessListener<DocumentSnapshot>{
        // emits the document's object if it exists, else fails with the document's path
        override fun onSuccess(it: DocumentSnapshot) {
            if (it.exists()){
                try {
                  // If conversion yields null, nothing is emitted and no error is raised.
                  it.toObject(FirestorePayWallConfiguration::class.java)?.let { config ->
                      emitter.a(config as T)
                  }

                } catch (e: Exception) {
                    // Conversion errors the emitter refuses go to the global handler.
                    if(!emitter.b(e)) a.Z2(e)
                }
            }
            else{
                // A missing document is an error rather than an empty result.
                val exception = DocumentNotFoundException(document.path)
                if(!emitter.b(exception)) a.Z2(exception)
            }
        }
    }

    class Failure<T>(val emitter: r<T>) : OnFailureListener{
        override fun onFailure(it: Exception) {
           if(!emitter.b(it)) a.Z2(it)
        }
    }
}
