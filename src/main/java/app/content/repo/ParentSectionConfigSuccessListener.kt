/*
 * Emits a ParentSectionConfig mapped from the completed read when the document exists. Otherwise
 * it fails the Single with a DocumentNotFoundException built from the reference's path.
 */
package app.content.repo

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.ralrorix.core.domain.model.ParentSectionConfig
import io.reactivex.SingleEmitter

class ParentSectionConfigSuccessListener<TResult>(
    private val emitter: SingleEmitter<ParentSectionConfig>,
    private val reference: DocumentReference
) : OnSuccessListener<TResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as DocumentSnapshot).let { documentSnapshot ->
            if (documentSnapshot.exists()) {
                try {
                    // Conversion happens inside the try, so a stored field that cannot fit the
                    // model type becomes the Single's error.
                    documentSnapshot.toObject(ParentSectionConfig::class.java)?.let {
                        emitter.onSuccess(it)
                    }
                } catch (exception: Exception) {
                    emitter.onError(exception)
                }
            } else {
                // The path identifies which document was absent.
                DocumentNotFoundException(reference.path).let { exception ->
                    emitter.onError(exception)
                }
            }
        }
    }
}
