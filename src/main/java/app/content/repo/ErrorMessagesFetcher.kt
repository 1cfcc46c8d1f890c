/*
 * Issues a new get on the document reference on every subscribe and wires both outcome listeners
 * to that one task, so whichever fires settles the emitter.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.errors.ErrorMessages
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ErrorMessagesFetcher<T>(
    private val reference: DocumentReference
) : SingleOnSubscribe<ErrorMessages> {
    override fun subscribe(emitter: SingleEmitter<ErrorMessages>) {
        reference.get()
            .addOnSuccessListener(ErrorMessagesSuccessListener(emitter, reference))
            .addOnFailureListener(ErrorMessagesFailureListener(emitter))
    }
}
