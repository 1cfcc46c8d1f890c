/*
 * Reads the referenced document anew for each subscription. The success listener also receives the
 * reference, so it can report the path of a missing document.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.NewEpisodeDialogsListModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class NewEpisodeDialogsFetcher<T>(
    private val reference: DocumentReference
) : SingleOnSubscribe<NewEpisodeDialogsListModel> {
    override fun subscribe(emitter: SingleEmitter<NewEpisodeDialogsListModel>) {
        reference.get()
            .addOnSuccessListener(NewEpisodeDialogsSuccessListener(emitter, reference))
            .addOnFailureListener(NewEpisodeDialogsFailureListener(emitter))
    }
}
