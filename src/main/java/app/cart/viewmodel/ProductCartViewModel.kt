/*
 * Drives a collection screen whose products are added to or removed from the cart directly. It
 * publishes the collection with each product's cart quantity, the badge count, the total price and
 * the available coupons. getCollectionById loads a collection and passes it to
 * updateCollectionQuantities, which keeps the quantities in step with the cart stream. addQuantity
 * and deleteCartProduct change a product's count locally first, then write the cart through the
 * repository and refresh the badge on success. Every repository call subscribes on the io
 * scheduler and delivers on the main thread.
 */
package app.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ProductCartViewModel(private val dataRepository: AppRepository) : BaseViewModel() {

    val productsCollection = MutableLiveData<ProductsCollection>()
    val totalQuantity = MutableLiveData<Int>()
    val couponList = MutableLiveData<List<ShopifyCoupon>>()
    @JvmField
    val totalPrice = MutableLiveData<Float>()


    init {
        // The badge is counted once at start. Later writes refresh it through onUpdated or
        // deleteCartProduct.
        fetchTotalQuantity()
        addDisposables(
                dataRepository.fetchAvailableCoupons()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onGotCoupons, {
                            Timber.e(it, "Error while fetching coupon list from room")
                        })
        )
    }

    /**
     * Zeroes every product, then on each cart emission zeroes again and copies each line's
     * quantity onto the first product whose first variant id matches; the collection is mutated in
     * place and republished. Example: cart lines v1 with quantity 2 and v9 with quantity 1,
     * against products whose first variants are v1 and v2, leave those products at 2 and 0. Line
     * v9 matches nothing.
     */
    fun updateCollectionQuantities(collection: ProductsCollection) {
        collection.products?.forEach {
            it.totalQuantity = 0
        }
        addDisposable(
                dataRepository.observeCartItems()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { cartItems ->
                                    collection.products?.forEach { product -> product.totalQuantity = 0 }
                                    cartItems.forEach { cartItem ->
                                        collection.products?.find { it.variants?.firstOrNull()?.id == cartItem.productVariantId }?.totalQuantity = cartItem.quantity
                                    }
                                    productsCollection.value = collection
                                },
                                { }
                        )
        )
    }


    /**
     * Loads the collection [collectionId] ([sortBy] and [limit] as the screen was opened with) and
     * publishes it with the cart's quantities on its products.
     */
    fun getCollectionById(collectionId: String, sortBy: String?, limit: Int?) {
        // Each call passes the collection to updateCollectionQuantities, which opens one more cart
        // subscription.
        addDisposable(
                dataRepository.fetchProductsCollection(collectionId, sortBy, limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::updateCollectionQuantities, {
                            Timber.e(it, "Error while fetching products collection")
                        })
        )
    }

    /** Publishes the cart's total price. */
    fun fetchTotalPrice() {
        addDisposable(
                dataRepository.getTotalPrice()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // No fallback is set on failure, so totalPrice keeps its last value.
                            totalPrice.value = it
                        }, {
                            Timber.e(it, "Error while fetching total price")
                        })
        )
    }

    /**
     * Puts [quantity] more of [product] (its first variant) into the cart; the product shows the
     * new count at once.
     */
    fun addQuantity(product: ShopProduct, quantity: Int) {
        // A product with no first variant has nothing to store, so the call does nothing; a
        // missing maxVariantPrice counts as 0.
        val variantId = product.variants?.firstOrNull()?.id ?: return
        val price = product.maxVariantPrice ?: 0f
        // The count on the product changes before the cart write and does not depend on its
        // outcome. Example: totalQuantity 2, quantity 1 and price 5.0 store a line with quantity 3
        // and line total 15.0.
        product.totalQuantity += quantity
        updateCartProduct(
                ShopifyProductCartDetails(
                        variantId,
                        product.title,
                        null,
                        null,
                        product.images?.firstOrNull() ?: "",
                        price,
                        product.totalQuantity,
                        price * product.totalQuantity,
                        "",
                        product.productType
                )
        )
    }

    private fun onGotCoupons(coupons: List<ShopifyCoupon>) {
        couponList.value = coupons
    }

    /**
     * The whole line goes to updateCartItem. On success onUpdated refetches the badge, and the
     * Boolean result is not looked at.
     */
    fun updateCartProduct(shopifyProductCartDetails: ShopifyProductCartDetails) {
        addDisposable(
                dataRepository.updateCartItem(shopifyProductCartDetails)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onUpdated, {
                            Timber.e(it, "Error while updating products in cart")
                        })
        )
    }

    private fun onUpdated(aBoolean: Boolean) {
        fetchTotalQuantity()
    }

    /**
     * Reads the badge count once per call; on failure the badge falls back to 0.
     */
    fun fetchTotalQuantity() {
        addDisposable(
                dataRepository.getBadgeCount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            totalQuantity.value = it
                        }, {
                            Timber.e(it, "Error while fetching total Quantity")
                            totalQuantity.value = 0
                        })
        )
    }

    /**
     * The product's count is zeroed and the collection republished before the repository call, so
     * the screen updates at once. Only the single variant id is then passed to updateContentIds,
     * and the badge is refetched when that call succeeds.
     */
    fun deleteCartProduct(shopifyProductCartDetails: ShopifyProductCartDetails, collection: ProductsCollection) {
        // Matching is by the first variant only; a product with an empty or null variants list
        // simply finds nothing.
        collection.products?.find { it.variants?.firstOrNull()?.id == shopifyProductCartDetails.productVariantId }?.totalQuantity = 0
        productsCollection.value = collection
        addDisposable(
                dataRepository.updateContentIds(listOf(shopifyProductCartDetails.productVariantId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            fetchTotalQuantity()
                        }, {
                            Timber.e(it, "Error while updating products in cart")
                        })
        )
    }
}
