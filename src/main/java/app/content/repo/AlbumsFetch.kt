/*
 * Wraps a one-time Firestore query read as an RxJava Single of albums. subscribe starts the read
 * and attaches two listeners. The success listener maps the documents, rebuilds each album's
 * thumbnail from the raw document field and emits the list, while the failure listener forwards
 * the read error.
 */
package app.content.repo

import com.ralrorix.core.domain.model.Album
import com.ralrorix.core.domain.model.AlbumThumbnail
import com.ralrorix.core.domain.model.ResourceType

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

class AlbumsFetch(private val query: Query): SingleOnSubscribe<List<Album>> {
    override fun subscribe(emitter: SingleEmitter<List<Album>>) {
        query.get()
            .addOnSuccessListener(
                AlbumsFetchSuccessListener(emitter)
            )
            .addOnFailureListener(
                AlbumsFetchFailureListener(emitter)
            )
    }

    class AlbumsFetchSuccessListener(
        private val emitter: SingleEmitter<List<Album>>
    ) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(querySnapshot: QuerySnapshot) {
            try {
                val resultObjects = querySnapshot.toObjects(Album::class.java)
                // Each album is paired with documents[index], so this relies on toObjects keeping
                // the snapshot's document order.
                val finalAlbumList = resultObjects.mapIndexed { index, album ->
                    Timber.d("Fetched album is: $album")
                    // A document without a thumbnail field makes this cast throw, and the catch
                    // then errors the whole Single.
                    val thumbnailMap = querySnapshot.documents[index].get("thumbnail") as Map<String, Map<String, String>>
                    // Both orientations get the same map, the "lottie" entry if present and
                    // otherwise "vertical"; for example, {"vertical": v} gives v for both.
                    album.thumbnail = AlbumThumbnail(
                        horizontal = ResourceType(thumbnailMap["lottie"] ?: thumbnailMap["vertical"]),
                        vertical = ResourceType(thumbnailMap["lottie"] ?: thumbnailMap["vertical"])
                    )
                    album
                }
                emitter.onSuccess(finalAlbumList)
            } catch (e: Exception) {
                // tryOnError returns false once the Single is disposed or finished, so the error
                // goes to the global RxJava handler instead.
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class AlbumsFetchFailureListener(
        private val emitter: SingleEmitter<List<Album>>
    ) : OnFailureListener {
        override fun onFailure(error: Exception) {
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }
}
