/*
 * Records a content view: the content's id, title and display position, together with its category
 * name, category id, category position and language.
 */
package app.analytics

import android.os.Bundle
import com.ralrorix.core.domain.model.Content

class ContentViewEvent(
    private val content: Content?,
    private val category: String,
    private val categoryId: String,
    private val categoryPosition: Int,
    private val language: String
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // With null content, the id and name are written as null.
        bundle.putString("contentId", content?.id)
        bundle.putString("contentName", content?.title)
        bundle.putString("contentCategory", category)
        bundle.putString("contentCategoryId", categoryId)
        bundle.putInt("contentCategoryPosition", categoryPosition)
        // The position falls back to 0 when content is null, so the key is always present.
        bundle.putLong(
            "contentPosition",
            content?.displayPosition ?: 0
        )
        bundle.putString("language", language)
    }
}
