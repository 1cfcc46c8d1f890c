/*
 * Runs a Firestore query once for each subscription, maps each document to Song and sets each
 * song's thumbnailResource from its thumbnailMap before emitting the list. Any exception in
 * mapping fails the Single.
 */
package app.content.repo

import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.Song
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class SongsSource(private val collection: Query) :
    SingleOnSubscribe<List<Song>> {

    override fun subscribe(emitter: SingleEmitter<List<Song>>) {
        collection.get()
            .addOnSuccessListener {
                try {
                    val result = it.toObjects(Song::class.java)
                    // The loop changes the mapped objects in place, so the list emitted below
                    // already carries the resolved resources.
                    for (song in result) {
                        // lottie is preferred over image. With both keys the lottie value is used,
                        // with only image that one, and with neither ResourceType gets null.
                        song.thumbnailResource = ResourceType(
                            song.thumbnailMap["lottie"]
                                ?: song.thumbnailMap["image"]
                        )
                    }
                    emitter.onSuccess(result)
                } catch (e: Exception) {
                    // If the subscriber has already disposed, tryOnError returns false and the
                    // global RxJava handler receives the exception.
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
