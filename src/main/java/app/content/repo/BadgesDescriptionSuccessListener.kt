/*
 * Maps the snapshot of a finished document read to the Single's outcome. An existing document is
 * converted to BadgesDescriptionDialogModel and emitted, while a missing one fails with
 * DocumentNotFoundException.
 */
package app.content.repo

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel
import io.reactivex.SingleEmitter

class BadgesDescriptionSuccessListener<TResult>(
    private val emitter: SingleEmitter<BadgesDescriptionDialogModel>,
    private val reference: DocumentReference
) : OnSuccessListener<TResult> {
    /**
     * Relies on being registered on a document read: the cast to DocumentSnapshot sits outside the
     * try, so any other result type throws here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as DocumentSnapshot).let { documentSnapshot ->
            if (documentSnapshot.exists()) {
                try {
                    val remoteBadgesDescriptionDialogData = documentSnapshot.toObject(BadgesDescriptionDialogModel::class.java)
                    remoteBadgesDescriptionDialogData?.also {
                        emitter.onSuccess(it)
                    }
                } catch (exception: Exception) {
                    emitter.onError(exception)
                }
            } else {
                // Carries the reference's path so the error names which document was absent.
                DocumentNotFoundException(reference.path).let { exception ->
                    emitter.onError(exception)
                }
            }
        }
    }
}
