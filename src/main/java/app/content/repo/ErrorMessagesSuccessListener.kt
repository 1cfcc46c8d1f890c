/*
 * Resolves the error messages Single from a finished document read. When the document exists it is
 * mapped to ErrorMessages and emitted; otherwise the Single fails with a DocumentNotFoundException
 * carrying the reference's path.
 */
package app.content.repo

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.ralrorix.core.domain.model.errors.ErrorMessages
import io.reactivex.SingleEmitter

class ErrorMessagesSuccessListener<TResult>(
    private val emitter: SingleEmitter<ErrorMessages>,
    private val reference: DocumentReference
) : OnSuccessListener<TResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as DocumentSnapshot).let { documentSnapshot ->
            if (documentSnapshot.exists()) {
                // A toObject failure, for example a stored field whose type does not match the
                // model, is caught and emitted as an error rather than thrown from the callback.
                try {
                    val errors = documentSnapshot.toObject(ErrorMessages::class.java)
                    errors?.also {
                        emitter.onSuccess(it)
                    }
                } catch (exception: Exception) {
                    emitter.onError(exception)
                }
            } else {
                DocumentNotFoundException(reference.path).let { exception ->
                    emitter.onError(exception)
                }
            }
        }
    }
}
