/*
 * Room DAO for earned rewards that streams every reward row of one child id.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.RewardsEarned
import io.reactivex.Observable

@Dao
abstract class RewardsEarnedDao : BaseDao<RewardsEarned>() {
    @Query("SELECT * FROM rewards_earned WHERE childId=:childId")
    abstract fun getAvailableBadges(childId: String): Observable<List<RewardsEarned>>
}
