/*
 * Returns a copy of each content with isFavorite true only if some video join's contentId equals
 * its id, so an empty join list sets every flag to false.
 */
package app.content.save

import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin
import com.ralrorix.core.domain.model.Content
import io.reactivex.functions.BiFunction

object VideoFavoriteCombiner : BiFunction<List<Content>, List<ChildFavoriteVideoJoin>, List<Content>> {
    override fun apply(contentList: List<Content>, joins: List<ChildFavoriteVideoJoin>): List<Content> {
        return contentList.map {
            it.copy(isFavorite = joins.find { match -> match.contentId == it.id }!=null)

        }
    }
}
