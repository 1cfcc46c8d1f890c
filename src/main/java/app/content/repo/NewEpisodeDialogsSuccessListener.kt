/*
 * Settles the new episode dialogs Single from a completed document read. It emits a
 * NewEpisodeDialogsListModel built from an existing document and fails otherwise.
 */
package app.content.repo

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.ralrorix.core.domain.model.NewEpisodeDialogsListModel
import io.reactivex.SingleEmitter

class NewEpisodeDialogsSuccessListener<TResult>(
    private val emitter: SingleEmitter<NewEpisodeDialogsListModel>,
    private val reference: DocumentReference
) : OnSuccessListener<TResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as DocumentSnapshot).let { documentSnapshot ->
            if (documentSnapshot.exists()) {
                try {
                    val remoteNewEpisodeDialogsData: NewEpisodeDialogsListModel? = documentSnapshot.toObject(NewEpisodeDialogsListModel::class.java)
                    remoteNewEpisodeDialogsData?.also {
                        emitter.onSuccess(it)
                    }
                } catch (exception: Exception) {
                    // Any exception from toObject goes to the emitter, so it surfaces as the
                    // Single's error.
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
