/*
 * Runs a Firestore query once for each subscription and emits every matching document, mapped to
 * AppVersion, as one list. An empty result set gives an empty list, not an error.
 */
package app.content.repo

import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.AppVersion
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class AppVersionsSource(private val collection: Query) :
    SingleOnSubscribe<List<AppVersion>> {

    override fun subscribe(emitter: SingleEmitter<List<AppVersion>>) {
        collection.get()
            .addOnSuccessListener {
                try {
                    // A single document that cannot be mapped to AppVersion throws here, which
                    // fails the whole list.
                    emitter.onSuccess(it.toObjects(AppVersion::class.java))
                } catch (e: Exception) {
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
