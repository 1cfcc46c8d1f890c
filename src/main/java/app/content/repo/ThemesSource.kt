/*
 * Runs a Firestore query once for each subscription and maps each document to Theme. It then
 * rebuilds each theme's Thumbnail from the raw "thumbnail" field of the matching snapshot before
 * emitting the list. Any exception during mapping or casting fails the Single.
 */
package app.content.repo

import com.google.firebase.firestore.Query
import com.ralrorix.core.domain.model.ResourceType
import com.ralrorix.core.domain.model.Theme
import com.ralrorix.core.domain.model.Thumbnail
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

internal class ThemesSource(private val collection: Query) :
    SingleOnSubscribe<List<Theme>> {

    override fun subscribe(emitter: SingleEmitter<List<Theme>>) {
        collection.get()
            .addOnSuccessListener {
                try {
                    val result = it.toObjects(Theme::class.java)
                    // toObjects keeps the documents' order, so index picks the raw snapshot that
                    // produced this theme.
                    result.forEachIndexed { index, theme ->
                        // Both resources of the thumbnail are read from the "thumbnail" field
                        val firstMap = (it.documents[index].get("thumbnail")) as Map<String, Map<String, String>>
                        // A lottie entry is preferred over an image entry. With neither key,
                        // ResourceType receives null.
                        val firstResource = ResourceType(
                            firstMap["lottie"] ?: firstMap["image"]
                        )
                        val secondMap = (it.documents[index].get("thumbnail")) as Map<String, Map<String, String>>
                        val secondResource = ResourceType(
                            secondMap["lottie"] ?: secondMap["image"]
                        )
                        theme.thumbnail = Thumbnail(firstResource, secondResource)
                    }
                    emitter.onSuccess(result)
                } catch (e: Exception) {
                    // A disposed subscriber makes tryOnError return false, and the exception then
                    // goes to RxJavaPlugins.
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }
            .addOnFailureListener {
                if (!emitter.tryOnError(it)) RxJavaPlugins.onError(it)
            }
    }
}
