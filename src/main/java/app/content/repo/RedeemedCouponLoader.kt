/*
 * Reads one Firestore document for each subscription and emits it as a RedeemedCoupon. An absent
 * document is turned into a DocumentNotFoundException naming its path. Exceptions from mapping and
 * failures of the fetch reach the subscriber as errors.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.RedeemedCoupon
import app.data.DocumentNotFoundException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class RedeemedCouponLoader(private val document: DocumentReference) : SingleOnSubscribe<RedeemedCoupon> {

    override fun subscribe(emitter: SingleEmitter<RedeemedCoupon>) {
        document.get()
            .addOnSuccessListener {
                // Existence is tested before mapping, so a missing coupon document never reaches
                // toObject.
                if (it.exists()) {
                    try {
                        val result = it.toObject(RedeemedCoupon::class.java)
                        if (result != null) {
                            emitter.onSuccess(result)
                        }
                    } catch (e: Exception) {
                        // If the subscriber has already disposed, tryOnError returns false and the
                        // exception goes to the global RxJava handler.
                        if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                    }
                } else {
                    val e = DocumentNotFoundException(document.path)
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                // Network or permission failures of the fetch task end up here.
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
