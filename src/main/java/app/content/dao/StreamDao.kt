/*
 * Room DAO for streams with one blocking lookup that matches its argument against the idx column.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.Stream

@Dao
abstract class StreamDao : BaseDao<Stream>() {
    @Query("SELECT * FROM streams WHERE idx = :childId")
    abstract fun getByContentId(childId: String): List<Stream>
}
