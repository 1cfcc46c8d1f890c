/*
 * Room DAO for subscriptions: counts them, observes one, and replaces the table's contents with a
 * single subscription in one transaction.
 */
package app.content.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.Subscription
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class SubscriptionDao : BaseDao<Subscription>() {
    @Query("SELECT COUNT(*) FROM subscriptions")
    abstract fun getCount(): Single<Int>

    /**
     * A single-object query yields the first row, so this streams the newest subscription by
     * createdAt.
     */
    @Query("SELECT * FROM subscriptions ORDER BY createdAt DESC")
    abstract fun getActive(): Observable<Subscription>

    /**
     * There is no ORDER BY, so which row is observed is up to SQLite when several exist.
     */
    @Query("SELECT * FROM subscriptions")
    abstract fun observe(): LiveData<Subscription>

    @Query("DELETE FROM subscriptions")
    abstract fun deleteAll()

    @Query("DELETE FROM subscriptions")
    abstract fun clear()

    @Transaction
    open fun replaceSubscription(subscription: Subscription) {
        clear()
        val rowId = insertIgnore(subscription)
        if (rowId == -1L) {
            insert(subscription)
        }
    }
}
