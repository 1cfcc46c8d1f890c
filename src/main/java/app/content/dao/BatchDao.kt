/*
 * Room DAO for batches: streams every batch and deletes all batches of one child id; inserts and
 * updates come from BaseDao.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.Batch
import io.reactivex.Observable

@Dao
abstract class BatchDao : BaseDao<Batch>() {
    @Query("DELETE FROM batches WHERE childId = :childId")
    abstract fun deleteByChildId(childId: String)

    @Query("SELECT * FROM batches")
    abstract fun getAll(): Observable<List<Batch>>
}
