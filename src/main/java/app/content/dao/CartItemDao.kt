package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.books.CartItem
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class CartItemDao : BaseDao<CartItem>() {

    /**
     * COUNT(*) always returns one row, so the result is 0 for a user with no cart items.
     */
    @Query("SELECT COUNT(*) FROM cart_items WHERE userId= :userId")
    abstract fun getCountByUser(userId: String) : Single<Int>

    @Query("SELECT * FROM cart_items")
    abstract fun getAll():Observable<List<CartItem>>
}
