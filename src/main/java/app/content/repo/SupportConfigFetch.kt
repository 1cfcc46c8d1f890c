/*
 * Reads a single support configuration document from Firestore and completes an RxJava Single with
 * it. After subscribe issues get(), the success listener rejects a missing document with a
 * DocumentNotFoundException naming its path. Otherwise it maps the snapshot to SupportConfig. The
 * failure listener forwards errors from the read itself.
 */
package app.content.repo

import com.ralrorix.core.domain.model.SupportConfig

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class SupportConfigFetch(private val documentReference: DocumentReference) : SingleOnSubscribe<SupportConfig> {

    override fun subscribe(emitter: SingleEmitter<SupportConfig>) {
        documentReference.get().addOnSuccessListener(
            SupportConfigFetchSuccessListener(emitter, documentReference)
        ).addOnFailureListener(
            SupportConfigFetchFailureListener(emitter)
        )
    }

    /**
     * The listener keeps the DocumentReference only so that a missing document can be reported by
     * its path.
     */
    class SupportConfigFetchSuccessListener(
        private val emitter: SingleEmitter<SupportConfig>,
        private val documentReference: DocumentReference
    ) : OnSuccessListener<DocumentSnapshot> {

        override fun onSuccess(documentSnapshot: DocumentSnapshot) {
            // Firestore completes a read of an absent document successfully, with exists() false,
            // so this branch is what signals the absence to the subscriber.
            if (documentSnapshot.exists().not()) {
                val documentPath = documentReference.path
                val exception: Exception =
                    DocumentNotFoundException(documentPath)
                if (!emitter.tryOnError(exception)) {
                    RxJavaPlugins.onError(exception)
                }
                return
            }
            try {
                // A field that cannot be mapped to SupportConfig makes toObject throw, and the
                // catch handles it.
                val resultObject = documentSnapshot.toObject(SupportConfig::class.java) ?: return
                emitter.onSuccess(resultObject)
            } catch (e: Exception) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class SupportConfigFetchFailureListener(
        private val emitter: SingleEmitter<SupportConfig>
    ) : OnFailureListener {
        override fun onFailure(error: Exception) {
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }
}
