/*
 * Fetches one Firestore document as a Tracing object wrapped in an RxJava Single. A success
 * callback from get() can still describe a missing document. So the success listener checks that
 * the document exists and, if not, errors with a DocumentNotFoundException holding the reference's
 * path before any mapping. The failure listener handles errors from the read itself.
 */
package app.content.repo

import com.ralrorix.core.domain.model.Tracing

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class TracingFetch(private val documentReference: DocumentReference) : SingleOnSubscribe<Tracing> {

    override fun subscribe(emitter: SingleEmitter<Tracing>) {
        documentReference.get().addOnSuccessListener(
            TracingFetchSuccessListener(emitter, documentReference)
        ).addOnFailureListener(
            TracingFetchFailureListener(emitter)
        )
    }

    /**
     * The listener receives the same reference that subscribe read, so the path in the not-found
     * error names the requested document.
     */
    class TracingFetchSuccessListener(
        private val emitter: SingleEmitter<Tracing>,
        private val documentReference: DocumentReference
    ) : OnSuccessListener<DocumentSnapshot> {

        override fun onSuccess(documentSnapshot: DocumentSnapshot) {
            if (documentSnapshot.exists().not()) {
                val documentPath = documentReference.path
                val exception: Exception =
                    DocumentNotFoundException(documentPath)
                if (!emitter.tryOnError(exception)) {
                    RxJavaPlugins.onError(exception)
                }
                // Without this return, the code would go on to map and emit after the error.
                return
            }
            try {
                // Firestore's reflective mapping builds the Tracing object, and a type mismatch
                // throws and becomes the Single's error.
                val resultObject = documentSnapshot.toObject(Tracing::class.java) ?: return
                emitter.onSuccess(resultObject)
            } catch (e: Exception) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class TracingFetchFailureListener(
        private val emitter: SingleEmitter<Tracing>
    ) : OnFailureListener {
        override fun onFailure(error: Exception) {
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }
}
