/*
 * Room DAO for watched content: loads the rows with a given isComplete flag once, or streams every
 * row as the table changes.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.WatchedContent
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class WatchedContentDao : BaseDao<WatchedContent>() {
    @Query("SELECT * FROM watched_content WHERE isComplete =:isComplete")
    abstract fun getByCompletion(isComplete : Boolean): Single<List<WatchedContent>>

    @Query("SELECT * FROM watched_content")
    abstract fun getAll(): Observable<List<WatchedContent>>
}
