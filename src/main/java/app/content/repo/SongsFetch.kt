/*
 * Fetches songs with a one-time Firestore query and emits them as a Single list after filling in
 * each song's thumbnailResource. subscribe triggers the read, and the success listener maps the
 * documents and derives each thumbnail. The failure listener forwards read errors to the emitter
 * or to the global RxJava handler.
 */
package app.content.repo

import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.Song

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class SongsFetch(private val query: Query): SingleOnSubscribe<List<Song>> {
    override fun subscribe(emitter: SingleEmitter<List<Song>>) {
        query.get()
            .addOnSuccessListener(
                SongsFetchSuccessListener(emitter)
            )
            .addOnFailureListener(
                SongsFetchFailureListener(emitter)
            )

    }

    class SongsFetchSuccessListener(
        private val emitter: SingleEmitter<List<Song>>
    ) : OnSuccessListener<QuerySnapshot> {
        override fun onSuccess(querySnapshot: QuerySnapshot) {
            try {
                // Each Song is updated in place and returned as it is.
                val resultObjects = querySnapshot.toObjects(Song::class.java).map { song ->
                    val resourceUri = song.thumbnailMap
                        .let {
                            // The "lottie" entry is preferred, with "image" as the fallback; a map
                            // holding only "image" yields that value.
                            return@let it["lottie"] ?: it["image"]
                        }
                    song.thumbnailResource = resourceUri.let {
                        ResourceType(it)
                    }
                    song
                }
                // Any exception from mapping or from building a ResourceType lands in the catch,
                // so no partial list is emitted.
                emitter.onSuccess(resultObjects)
            } catch (e: Exception) {
                if (!emitter.tryOnError(e)) {
                    RxJavaPlugins.onError(e)
                }
            }
        }
    }

    class SongsFetchFailureListener(
        private val emitter: SingleEmitter<List<Song>>
    ) : OnFailureListener {
        override fun onFailure(error: Exception) {
            if (!emitter.tryOnError(error)) {
                RxJavaPlugins.onError(error)
            }
        }
    }
}
