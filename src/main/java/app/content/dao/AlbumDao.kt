package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.Album
import w.c.k
import w.c.q

@Dao
abstract class AlbumDao : BaseDao<Album>() {
    @Query("SELECT * FROM albums")
    abstract fun getAll(): k<List<Album>>

    @Query("SELECT * FROM albums WHERE id = :id")
    abstract fun getById(id: String): q<Album>

    @Query("DELETE FROM albums")
    abstract fun deleteAll()

    /**
     * Delete and reinsert share one transaction, so readers never see an empty albums table in
     * between.
     */
    @Transaction
    open fun replaceAll(itemList: List<Album>) {
        deleteAll()
        upsertAll(itemList)
    }
}
