/*
 * Fetches one Firestore document for each subscription and hands it to an RxJava Single subscriber
 * as an AppLanguages value. A missing document, a mapping exception or a failed fetch each end the
 * Single with an error instead of a value.
 */
package app.content.repo

import com.google.firebase.firestore.DocumentReference
import com.ralrorix.core.model.AppLanguages
import app.data.DocumentNotFoundException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class AppLanguagesLoader(private val document: DocumentReference) :
    SingleOnSubscribe<AppLanguages> {

    override fun subscribe(emitter: SingleEmitter<AppLanguages>) {
        document.get()
            .addOnSuccessListener {
                // The existence check comes before mapping, so an absent document is reported as
                // DocumentNotFoundException rather than handed to toObject.
                if (it.exists()) {
                    try {
                        val result = it.toObject(AppLanguages::class.java)
                        if (result != null) {
                            emitter.onSuccess(result)
                        }
                    } catch (e: Exception) {
                        // tryOnError returns false when the subscriber has already disposed, so
                        // the exception goes to the global RxJava error handler instead of being
                        // lost.
                        if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                    }
                } else {
                    val e = DocumentNotFoundException(document.path)
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
