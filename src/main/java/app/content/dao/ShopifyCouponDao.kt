/*
 * Room DAO for Shopify coupons: reads them once as a list and swaps the whole table in one
 * transaction by clearing it and upserting the new coupons.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.ShopifyCoupon
import io.reactivex.Single

@Dao
abstract class ShopifyCouponDao : BaseDao<ShopifyCoupon>() {
    @Query("SELECT * FROM shopify_coupons")
    abstract fun getAll(): Single<List<ShopifyCoupon>>

    @Query("DELETE FROM shopify_coupons")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(itemList: List<ShopifyCoupon>) {
        deleteAll()
        upsertAll(itemList)
    }
}
