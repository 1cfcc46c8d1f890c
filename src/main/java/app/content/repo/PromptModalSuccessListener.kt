/*
 * Produces the prompt modal result from a completed document read. It emits a PromptModalModel for
 * an existing document, and a DocumentNotFoundException with the reference's path for a missing
 * one.
 */
package app.content.repo

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.ralrorix.core.domain.model.PromptModalModel
import io.reactivex.SingleEmitter

class PromptModalSuccessListener<TResult>(
    private val emitter: SingleEmitter<PromptModalModel>,
    private val reference: DocumentReference
) : OnSuccessListener<TResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as DocumentSnapshot).let { documentSnapshot ->
            if (documentSnapshot.exists()) {
                // Conversion sits in the try, so an exception from toObject, such as one for a
                // field type the model cannot hold, is emitted as an error.
                try {
                    val remotePromptModalData = documentSnapshot.toObject(PromptModalModel::class.java)
                    remotePromptModalData?.also {
                        emitter.onSuccess(it)
                    }
                } catch (exception: Exception) {
                    emitter.onError(exception)
                }
            } else {
                // Uses the reference passed in by the fetcher.
                DocumentNotFoundException(reference.path).let { exception ->
                    emitter.onError(exception)
                }
            }
        }
    }
}
