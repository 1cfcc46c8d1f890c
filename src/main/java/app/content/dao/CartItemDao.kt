package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.books.CartItem
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class CartItemDao : BaseDao<CartItem>() {

    /**
     * Removes the product from the cart and emits how many rows went (0 when it was not there).
     */
    @Query("DELETE FROM cart_table WHERE productId= :productId")
    abstract fun deleteByProductId(productId: String) : Single<Int>

    @Query("SELECT * FROM cart_table")
    abstract fun getAll():Observable<List<CartItem>>
}
