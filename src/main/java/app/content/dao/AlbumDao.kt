/*
 * Room DAO for albums: streams the table, reads one album by id, and swaps the whole table in one
 * transaction.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.Album
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class AlbumDao : BaseDao<Album>() {
    @Query("SELECT * FROM albums")
    abstract fun getAll(): Observable<List<Album>>

    @Query("SELECT * FROM albums WHERE id = :id")
    abstract fun getById(id: String): Single<Album>

    @Query("DELETE FROM albums")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(itemList: List<Album>) {
        deleteAll()
        // Rows the ignoring insert skips are rewritten through update, so a duplicate later in
        // itemList overwrites the earlier copy.
        upsertAll(itemList)
    }
}
