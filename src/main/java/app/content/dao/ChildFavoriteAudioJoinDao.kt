/*
 * Room DAO for a child's favourite audio, stored as join rows that are written through BaseDao and
 * removed one by one with delete. They can be read raw or resolved to Song rows by matching
 * contentId against song ids.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.ralrorix.core.domain.model.ChildFavoriteAudioJoin
import com.ralrorix.core.domain.model.Song
import io.reactivex.Observable

@Dao
abstract class ChildFavoriteAudioJoinDao : BaseDao<ChildFavoriteAudioJoin>() {
    @Query("SELECT * FROM child_favorite_audios WHERE childId = :childId")
    abstract fun getFavorites(childId: String): Observable<List<ChildFavoriteAudioJoin>>

    @Query("""
        SELECT s.* FROM songs s 
        INNER JOIN child_favorite_audios cfa ON s.id = cfa.contentId 
        WHERE cfa.childId = :childId
    """)
    abstract fun getFavoriteSongByChildIdObservable(childId: String): Observable<List<Song>>

    @Delete
    abstract fun delete(obj: ChildFavoriteAudioJoin)
}
