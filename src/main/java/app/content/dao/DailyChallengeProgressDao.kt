/*
 * Room DAO for daily challenge progress. It counts rows per user or overall, and reads every row
 * newest first by timestamp, either as a stream that re-emits on change (getAll) or as one result
 * (getAllOnce).
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class DailyChallengeProgressDao : BaseDao<DailyChallengeProgress>() {
    /**
     * COUNT(*) always yields a row, so this emits 0 for a user with no progress rather than
     * failing.
     */
    @Query("SELECT COUNT(*) FROM daily_challenge_progress WHERE userId= :userId")
    abstract fun getCountByUser(userId: String): Single<Int>

    @Query("SELECT COUNT(*) FROM daily_challenge_progress")
    abstract fun getTotalCount(): Single<Int>

    @Query("DELETE FROM daily_challenge_table")
    abstract fun deleteAll(): Single<Int>

    @Query("DELETE FROM daily_challenge_table where id = :id")
    abstract fun deleteById(id: String): Single<Int>

    @Query("SELECT * FROM daily_challenge_progress ORDER BY timestamp DESC")
    abstract fun getAll(): Observable<List<DailyChallengeProgress>>

    @Query("SELECT * FROM daily_challenge_progress ORDER BY timestamp DESC")
    abstract fun getAllOnce(): Single<List<DailyChallengeProgress>>
}
