/*
 * Room DAO for child activity completion rows. Its one query returns a child's tracings in one
 * category that have a completion row with point above 0, and re-emits when the tables change.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.ChildDoneActivityJoin
import com.ralrorix.core.domain.model.Tracing
import io.reactivex.Observable

@Dao
abstract class ChildDoneActivityJoinDao : BaseDao<ChildDoneActivityJoin>() {
    @Query("""
        SELECT t.* FROM activity_tracing t 
        INNER JOIN activity_done_child cd ON t.id = cd.tracingId 
        WHERE cd.childId = :childId AND t.categoryId = :categoryId AND cd.point > 0
    """)
    abstract fun getDoneTracings(childId: String, categoryId: String): Observable<List<Tracing>>
}
