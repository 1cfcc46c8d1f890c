/*
 * Serves as the success callback for a Firestore query task: it maps each document to Content,
 * fills in its thumbnail resource and emits the whole list through the emitter it was built with.
 * Only onSuccess is implemented, so whoever attaches this listener must handle task failure.
 */
package app.content.repo

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.ResourceType
import io.reactivex.SingleEmitter
import io.reactivex.plugins.RxJavaPlugins

internal class ContentsSourceSuccessListener(
    private val emitter: SingleEmitter<List<Content>>
) : OnSuccessListener<QuerySnapshot> {

    override fun onSuccess(it: QuerySnapshot) {
        try {
            val result = it.toObjects(Content::class.java)
            // A lottie entry wins over an image entry. A map with both keys gives the lottie
            // value, one with only image gives that, and one with neither gives
            // ResourceType(null).
            for (content in result) {
                content.thumbnailResource = ResourceType(
                    content.thumbnailMap["lottie"]
                        ?: content.thumbnailMap["image"]
                )
            }
            emitter.onSuccess(result)
        } catch (e: Exception) {
            if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
        }
    }
}
