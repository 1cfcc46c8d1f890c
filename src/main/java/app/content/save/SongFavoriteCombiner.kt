/*
 * Marks a song as favorite when some audio join's contentId equals the song id. For example, with
 * a join only for b, songs a and b become false and true.
 */
package app.content.save

import com.ralrorix.core.domain.model.ChildFavoriteAudioJoin
import com.ralrorix.core.domain.model.Song
import io.reactivex.functions.BiFunction

object SongFavoriteCombiner : BiFunction<List<Song>, List<ChildFavoriteAudioJoin>, List<Song>> {
    override fun apply(contentList: List<Song>, joins: List<ChildFavoriteAudioJoin>): List<Song> {
        return contentList.map {
            it.copy(isFavorite = joins.find { match -> match.contentId == it.id }!=null)
        }
    }
}
