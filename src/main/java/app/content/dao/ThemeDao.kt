/*
 * Room DAO for themes: reads one by id as a Single that errors when it is missing, streams all
 * themes, and swaps the table in one transaction.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.Theme
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class ThemeDao : BaseDao<Theme>() {
    @Query("SELECT * FROM themes WHERE id=:id")
    abstract fun getById(id: String): Single<Theme>

    @Query("SELECT * FROM themes")
    abstract fun getAll(): Observable<List<Theme>>

    @Query("DELETE FROM themes")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(itemList: List<Theme>) {
        deleteAll()
        upsertAll(itemList)
    }
}
