/*
 * Reads one Firestore document for each subscription and emits it as a
 * BadgesScreenUiConfiguration. The snapshot is checked for existence before mapping. An absent
 * document becomes a DocumentNotFoundException that carries its path, while mapping exceptions and
 * fetch failures are passed on as errors.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.domain.model.badges.BadgesScreenUiConfiguration
import app.data.DocumentNotFoundException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class BadgesScreenConfigLoader(private val document: DocumentReference) :
    SingleOnSubscribe<BadgesScreenUiConfiguration> {

    override fun subscribe(emitter: SingleEmitter<BadgesScreenUiConfiguration>) {
        document.get()
            .addOnSuccessListener {
                if (it.exists()) {
                    try {
                        val result = it.toObject(BadgesScreenUiConfiguration::class.java)
                        if (result != null) {
                            emitter.onSuccess(result)
                        }
                    } catch (e: Exception) {
                        if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                    }
                } else {
                    // The path, a collection and document id joined by slashes, lets the error
                    // name which document was missing.
                    val e = DocumentNotFoundException(document.path)
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                // Firestore failures such as network or permission errors arrive here, and
                // RxJavaPlugins takes them when the subscriber is already disposed.
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
