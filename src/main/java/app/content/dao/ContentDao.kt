/*
 * Room DAO for contents: fetches one by id and sets one boolean column on a row by id.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.Content
import io.reactivex.Single

@Dao
abstract class ContentDao : BaseDao<Content>() {

    /**
     * Writes status into Content.COLUMN_IS_FAVOURITE; an unknown id changes nothing.
     */
    @Query("UPDATE ${Content.TABLE_CONTENT} SET ${Content.COLUMN_IS_FAVOURITE} = :status WHERE ${Content.COLUMN_CONTENT_ID} = :id ")
    abstract fun updateWatchedStatus( id: String, status:Boolean)

    @Query("SELECT * FROM contents WHERE id = :id")
    abstract fun getContentById(id: String): Single<Content>
}
