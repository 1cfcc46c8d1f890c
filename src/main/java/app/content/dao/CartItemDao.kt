package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.books.CartItem
import w.c.k
import w.c.q

@Dao
abstract class CartItemDao : BaseDao<CartItem>() {

    /**
     * COUNT(*) always returns one row, so the result is 0 for a user with no cart items.
     */
    @Query("SELECT COUNT(*) FROM cart_items WHERE userId= :userId")
    abstract fun getCountByUser(userId: String) : q<Int>

    @Query("SELECT * FROM cart_items")
    abstract fun getAll():k<List<CartItem>>
}
