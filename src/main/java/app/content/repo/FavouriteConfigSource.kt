/*
 * Reads one Firestore document on each subscription and emits it as a
 * FavouriteScreenUiConfiguration. A read failure, a mapping exception or an absent document ends
 * the Single with an error instead. The document reference is passed to Success only so that the
 * not-found error can name its path.
 */
package app.content.repo

import app.data.DocumentNotFoundException
import com.ralrorix.core.domain.model.FavouriteScreenUiConfiguration
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FavouriteConfigSource<T>(private val document: DocumentReference) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        document.get().addOnSuccessListener(Success(emitter,document)).addOnFailureListener(Failure(emitter))
    }

    class Success<T>(val emitter: SingleEmitter<T>, val document: DocumentReference) : OnSuccessListener<DocumentSnapshot>{
        // emits the document's object if it exists, else fails with the document's path
        override fun onSuccess(it: DocumentSnapshot) {
            // A successful read still returns a snapshot for a missing document, so existence is
            // checked here rather than left to the failure listener.
            if (it.exists()){
                try {
                    it.toObject(FavouriteScreenUiConfiguration::class.java)?.let { config ->
                        emitter.onSuccess(config as (T & Any))
                    }
                } catch (e: Exception) {
                    if(!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }else{
                val exception = DocumentNotFoundException(document.path)
                if(!emitter.tryOnError(exception)) RxJavaPlugins.onError(exception)
            }
        }
    }

    class Failure<T>(val emitter: SingleEmitter<T>) : OnFailureListener{
        override fun onFailure(it: Exception) {
           // Errors from the read itself, as opposed to a missing document, arrive here.
           if(!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
        }
    }
}
