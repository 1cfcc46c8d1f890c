/*
 * Starts a fresh get of the document reference per subscription and attaches both listeners to
 * that task, so the emitter is settled by its outcome.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.PromptModalModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class PromptModalFetcher<T>(
    private val reference: DocumentReference
) : SingleOnSubscribe<PromptModalModel> {
    override fun subscribe(emitter: SingleEmitter<PromptModalModel>) {
        reference.get()
            .addOnSuccessListener(PromptModalSuccessListener(emitter, reference))
            .addOnFailureListener(PromptModalFailureListener(emitter))
    }
}
