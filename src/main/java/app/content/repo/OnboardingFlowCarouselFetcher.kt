/*
 * Calls get on the document reference at every subscribe and registers both listeners on that
 * task; whichever the task invokes settles the emitter.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.OnboardingFlowCarousel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class OnboardingFlowCarouselFetcher<T>(
    private val reference: DocumentReference
) : SingleOnSubscribe<OnboardingFlowCarousel> {
    override fun subscribe(emitter: SingleEmitter<OnboardingFlowCarousel>) {
        reference.get()
            .addOnSuccessListener(OnboardingFlowCarouselSuccessListener(emitter, reference))
            .addOnFailureListener(OnboardingFlowCarouselFailureListener(emitter))
    }
}
