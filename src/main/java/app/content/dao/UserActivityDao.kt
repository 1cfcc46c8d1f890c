/*
 * Room DAO for user activity rows: streams them all and deletes those whose userId is in a list,
 * emitting the count removed.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.UserActivity
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class UserActivityDao : BaseDao<UserActivity>() {
    @Query("SELECT * FROM userActivity")
    abstract fun getAll():Observable<List<UserActivity>>

    @Query("DELETE FROM userActivity WHERE userId IN (:ids)")
    abstract fun deleteByIds(ids: List<Int>) : Single<Int>

}
