/*
 * Room DAO for tracing categories that streams the table and replaces its contents in one
 * transaction by deleting every row and upserting the new list.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.TracingCategory
import io.reactivex.Observable

@Dao
abstract class TracingCategoryDao : BaseDao<TracingCategory>() {
    @Query("SELECT * FROM traceCategories")
    abstract fun getAll(): Observable<List<TracingCategory>>


    @Query("DELETE FROM traceCategories")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(itemList: List<TracingCategory>) {
        deleteAll()
        upsertAll(itemList)
    }
}
