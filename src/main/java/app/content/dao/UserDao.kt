/*
 * Declares the Room queries for a users table kept to one user, plus saveUser, which replaces the
 * stored user by emptying the table and inserting the new one in a single transaction.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class UserDao : BaseDao<User>() {
    /**
     * Removes every user row; saveUser relies on this running first.
     */
    @Query("DELETE FROM users")
    abstract fun deleteAll()

    /**
     * The table is expected to hold one user; LIMIT 1 returns an arbitrary row if there are more.
     */
    @Query("SELECT * FROM users LIMIT 1")
    abstract fun findUser(): Observable<User>

    /**
     * Reads the same row as findUser, but once instead of observing it.
     */
    @Query("SELECT * FROM users LIMIT 1")
    abstract fun getUserSingle(): Single<User>

    /**
     * No WHERE clause, so every user row gets the new shipping details.
     */
    @Query("UPDATE users SET shipping_details = :shipping_details")
    abstract fun updateShippingDetails(shipping_details: ShippingDetails)

    /**
     * Has no WHERE clause, so it updates every row; null clears the number.
     */
    @Query("UPDATE users SET phone_number = :phone_number")
    abstract fun updateMobile(phone_number: String?)

    @Query("UPDATE users SET email_address = :email_address")
    abstract fun updateEmail(email_address: String?)

    /**
     * Counts every stored user row.
     */
    @Query("SELECT COUNT(*) FROM users")
    abstract fun getCount(): Single<Int>



    /**
     * The table is emptied first, so at most this one user remains after the transaction.
     */
    @Transaction
    open fun saveUser(user: User) {
        deleteAll()
        // insertIgnore returns -1 only when the row was skipped, and insert runs in that case
        // alone.
        if(insertIgnore(user) == -1L) {
            insert(user)
        }
    }
}
