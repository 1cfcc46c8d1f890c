/*
 * Room DAO for a child's favourite videos, kept as join rows that are read raw or resolved to
 * Content by contentId. delete removes one row matched by primary key. replaceAll clears every
 * child's favourites and upserts the new list in one transaction.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin
import com.ralrorix.core.domain.model.Content
import io.reactivex.Observable

@Dao
abstract class ChildFavoriteVideoJoinDao : BaseDao<ChildFavoriteVideoJoin>() {
    @Query("SELECT * FROM child_favorite_videos WHERE childId = :childId")
    abstract fun getFavorites(childId: String): Observable<List<ChildFavoriteVideoJoin>>

    /**
     * Join rows whose contentId has no matching content row are dropped by the inner join.
     */
    @Query("""
        SELECT c.* FROM contents c 
        INNER JOIN child_favorite_videos cf ON c.id = cf.contentId 
        WHERE cf.childId = :childId
    """)
    abstract fun getFavoriteContentByChildIdObservable(childId: String): Observable<List<Content>>

    @Delete
    abstract fun delete(obj: ChildFavoriteVideoJoin)

    @Query("""
        DELETE FROM child_favorite_videos
    """)
    abstract fun deleteAll()


    @Transaction
    open fun replaceAll(itemList: List<ChildFavoriteVideoJoin>) {
        deleteAll()
        upsertAll(itemList)
    }
}
