/*
 * Room DAO for sessions: deletes a child's sessions and loads sessions for a list of ids, which
 * Room expands into the IN clause.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.Session
import io.reactivex.Single

@Dao
abstract class SessionDao : BaseDao<Session>() {
    @Query("DELETE FROM sessions WHERE childId = :childId")
    abstract fun deleteByChildId(childId: String)

    @Query("SELECT * FROM sessions WHERE id IN (:ids)")
    abstract fun getByIds(ids: List<String>): Single<List<Session>>
}
