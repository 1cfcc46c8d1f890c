/*
 * Room DAO for tracing activities: replaces the whole table in one transaction, streams the
 * tracings of one category, and reads one by id as a Single that errors when no row matches.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.Tracing
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class TracingDao : BaseDao<Tracing>() {
    @Query("DELETE FROM traceActivities")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(itemList: List<Tracing>) {
        deleteAll()
        upsertAll(itemList)
    }

    @Query("SELECT * FROM traceActivities WHERE categoryId = :categoryId")
    abstract fun getByCategory(categoryId: String): Observable<List<Tracing>>

    @Query("SELECT * FROM traceActivities WHERE id = :id")
    abstract fun getById(id: String): Single<Tracing>
}
