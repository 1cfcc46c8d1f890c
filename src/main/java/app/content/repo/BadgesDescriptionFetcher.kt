/*
 * Each subscription starts its own read of the referenced document and attaches the success and
 * failure listeners to that task, so whichever one fires settles the emitter.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class BadgesDescriptionFetcher<T>(
    private val reference: DocumentReference
) : SingleOnSubscribe<BadgesDescriptionDialogModel> {
    override fun subscribe(emitter: SingleEmitter<BadgesDescriptionDialogModel>) {
        reference.get()
            .addOnSuccessListener(BadgesDescriptionSuccessListener(emitter, reference))
            .addOnFailureListener(BadgesDescriptionFailureListener(emitter))
    }
}
