/*
 * Maps an existing document from the completed read to OnboardingFlowCarousel and emits it. An
 * absent document fails the Single with a DocumentNotFoundException for the reference's path.
 */
package app.content.repo

import app.data.DocumentNotFoundException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import io.reactivex.SingleEmitter

class OnboardingFlowCarouselSuccessListener<TResult>(
    private val emitter: SingleEmitter<OnboardingFlowCarousel>,
    private val reference: DocumentReference
) : OnSuccessListener<TResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: TResult) {
        (data as DocumentSnapshot).let { documentSnapshot ->
            if (documentSnapshot.exists()) {
                try {
                    // Mapping runs inside the try, so a type mismatch between stored fields and
                    // the model reaches subscribers as an error.
                    documentSnapshot.toObject(OnboardingFlowCarousel::class.java)?.let {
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
