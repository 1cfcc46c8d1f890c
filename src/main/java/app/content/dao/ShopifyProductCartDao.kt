/*
 * Room DAO for the Shopify cart, whose rows carry productVariantId, quantity and price. It streams
 * the rows, sums quantities and prices, and writes either by adding to a quantity (addToCart) or
 * by overwriting whole rows (replaceAll).
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import io.reactivex.Observable
import io.reactivex.Single

@Dao
abstract class ShopifyProductCartDao : BaseDao<ShopifyProductCartDetails>() {
    @Query("SELECT * FROM shopify_product_cart")
    abstract fun getAll(): Observable<List<ShopifyProductCartDetails>>

    /**
     * Errors when no row has this variant, rather than emitting 0.
     */
    @Query("SELECT quantity FROM shopify_product_cart WHERE productVariantId = :variantId")
    abstract fun getQuantityByVariant(variantId: String): Single<Int>

    /**
     * SUM over no rows is NULL in SQL, so an empty cart falls back to 0 here.
     */
    @Query("SELECT COALESCE(SUM(quantity), 0) FROM shopify_product_cart")
    abstract fun getTotalQuantity(): Single<Int>

    /**
     * For 2 items at 10.5 and 1 at 4.0 this emits 25.0; an empty cart emits 0.
     */
    @Query("SELECT COALESCE(SUM(quantity * price), 0) FROM shopify_product_cart")
    abstract fun getTotalPrice(): Single<Float>

    @Query("DELETE FROM shopify_product_cart WHERE productVariantId IN (:variantIds)")
    abstract fun deleteByVariantIds(variantIds: List<String>)

    @Transaction
    open fun addToCart(item: ShopifyProductCartDetails) {
        // On conflict only the quantity grows: a row holding 2 plus an item.quantity of 3 becomes
        // 5, and the item's other fields are not written.
        val existingRowId = insertIgnore(item)
        if (existingRowId == -1L) {
            updateQuantity(item.productVariantId, item.quantity)
        }
    }

    @Query("UPDATE shopify_product_cart SET quantity = quantity + :quantity WHERE productVariantId = :productVariantId")
    abstract fun updateQuantity(productVariantId: String, quantity: Int)

   @Query("DELETE FROM shopify_product_cart")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(itemList: List<ShopifyProductCartDetails>) {
        deleteAll()
        upsertAll(itemList)
    }
}
