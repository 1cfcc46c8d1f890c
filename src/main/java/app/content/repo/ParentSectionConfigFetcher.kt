/*
 * Fetches the referenced document once per subscription, attaching both outcome listeners to the
 * returned task and giving the success listener the reference for error reporting.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.ParentSectionConfig
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ParentSectionConfigFetcher<T>(
    private val reference: DocumentReference
) : SingleOnSubscribe<ParentSectionConfig> {
    override fun subscribe(emitter: SingleEmitter<ParentSectionConfig>) {
        reference.get()
            .addOnSuccessListener(ParentSectionConfigSuccessListener(emitter, reference))
            .addOnFailureListener(ParentSectionConfigFailureListener(emitter))
    }
}
