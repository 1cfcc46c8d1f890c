/*
 * Loads one Firestore document and emits it as a ReferralRewardConfiguration through an RxJava
 * Single. subscribe reads the reference once. The success listener first checks that the document
 * exists and reports a DocumentNotFoundException carrying the reference's path if it does not;
 * otherwise it maps and emits the document. The failure listener forwards read errors, and the
 * reference is passed to the success listener only to build that path.
 */
package app.content.repo

import com.ralrorix.core.domain.model.ReferralRewardConfiguration

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class ReferralRewardConfigFetch(private val documentReference: DocumentReference): SingleOnSubscribe<ReferralRewardConfiguration> {
    override fun subscribe(emitter: SingleEmitter<ReferralRewardConfiguration>) {
        documentReference.get()
            .addOnSuccessListener(
                ReferralRewardConfigFetchSuccessListener(emitter, documentReference)
            )
            .addOnFailureListener(
                ReferralRewardConfigFetchFailureListener(emitter)
            )
    }

    class ReferralRewardConfigFetchSuccessListener(
        private val emitter: SingleEmitter<ReferralRewardConfiguration>,
        private val documentReference: DocumentReference
    ) : OnSuccessListener<DocumentSnapshot> {
        override fun onSuccess(result: DocumentSnapshot) {
            // In Firestore, a read of a missing document still succeeds, so the absence has to be
            // turned into an error here.
            if (result.exists().not()) {
                val documentPath = documentReference.path
                val exception: Exception =
                    DocumentNotFoundException(documentPath)
                if (!emitter.tryOnError(exception)) {
                    RxJavaPlugins.onError(exception)
                }
                // Returning here stops the code below from mapping an empty snapshot after the
                // Single has already been errored.
                return
            }

            try {
                // toObject returns null for a missing document, a case the check above has already
                // excluded.
                val resultObject = result.toObject(ReferralRewardConfiguration::class.java) ?: return
                emitter.onSuccess(resultObject)
            } catch (e: Exception) {
                if(!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class ReferralRewardConfigFetchFailureListener(
        private val emitter: SingleEmitter<ReferralRewardConfiguration>
    ) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            if(!emitter.tryOnError(exception)) {
                RxJavaPlugins.onError(exception)
            }
        }
    }
}
