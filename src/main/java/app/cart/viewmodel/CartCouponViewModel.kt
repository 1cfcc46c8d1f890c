/*
 * Backs the product details screen's cart controls: badge count, total price, per-variant
 * quantity, a loaded collection and the available coupons, all as live data. init asks for the
 * badge count once and subscribes to the coupon stream; the other loads run only when the screen
 * calls them. Every repository call subscribes on the io scheduler and observes on the main
 * thread. Each result is written into a live data field by a handler object or a lambda. The alias
 * fields and LiveData getters are the same instances as the mutable fields, so a value set through
 * one is seen through all.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CartCouponViewModel(private val dataRepository: AppRepository) : BaseViewModel() {
    val productsCollection = MutableLiveData<ProductsCollection>()
    @JvmField
    val totalQuantity = MutableLiveData<Int>()
    val totalPrice = MutableLiveData<Float>()
    val couponList = MutableLiveData<List<ShopifyCoupon>>()
    @JvmField
    val totalCount = MutableLiveData<Int>()

    /** The same live data under the names that the product details screen and its handlers read. */
    @JvmField val productsCollectionLiveData = productsCollection
    @JvmField val totalPriceLiveData = totalPrice
    @JvmField val cartListLiveData = couponList
    /**
     * These getters hand out the read-only LiveData type over the same objects that the handlers
     * write.
     */
    val getProductDetails: LiveData<ProductsCollection> get() = productsCollection
    val cartCoupon: LiveData<List<ShopifyCoupon>> get() = couponList

    init {
        val sites = MutableLiveData<Any>()
        // The badge is counted once at construction. Later cart changes only show after
        // refreshCart, fetchTotalQuantity or addProductToCart.
        fetchTotalQuantity()
        addDisposables(
                dataRepository.fetchAvailableCoupons()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onGotCoupons, {
                            Timber.e(it, "Error while fetching coupon list from room")
                        })
        )
    }

    /** The cart badge count: [totalQuantity]. */
    fun trackCartCount(): LiveData<Int> = totalQuantity

    /** The cart's total price: [totalPrice]. */
    fun trackProductRating(): LiveData<Float> = totalPrice

    /** Asks for the cart badge count again. */
    fun refreshCart() = fetchTotalQuantity()

    /** Publishes the cart's total price on [totalPrice] (0 when it cannot be read). */
    @JvmName("fetchTotalPrice")
    fun getTotalPrice() {
        // Both handlers are built with this view model, so whatever they produce is delivered back
        // into its live data rather than returned.
        addDisposable(
                dataRepository.getTotalPrice()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TotalPriceConsumer(this), CartCouponTotalPriceErrorHandler(this))
        )
    }

    /** Publishes how many of the variant [variantId] the cart holds on [totalCount]. */
    fun checkTotalQuantity(variantId: String) {
        // Each call adds its own subscription, and all of them publish on the single totalCount
        // field. When several variants are checked in turn, the result that arrives last is the
        // one shown.
        addDisposable(
                dataRepository.getCartQuantity(variantId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TotalQuantityUpdateHandler(this), TotalQuantityErrorHandler(this))
        )
    }

    /** Loads the collection [collectionId] and publishes it on [productsCollection]. */
    fun getShopifyProductsCollection(collectionId: String, sortBy: String?, limit: Int?) {
        // The collection is published as loaded; unlike the other collection screens, no cart
        // quantities are applied to its products here. A failure is only logged, so
        // productsCollection keeps its previous value.
        addDisposable(
                dataRepository.fetchProductsCollection(collectionId, sortBy, limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ProductsCollectionConsumer(this), {
                            Timber.e(it, "Error while fetching products collection")
                        })
        )
    }

    /** Puts [cartItem] into the cart (in place of the line of its variant), then recounts the badge. */
    fun addProductToCart(cartItem: ShopifyProductCartDetails) {
        // The success handler is built with this view model. Failures are only logged, so the
        // badge is then not recounted.
        addDisposable(
                dataRepository.updateCartItem(cartItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CartQuantityRefreshHandler(this), {
                            Timber.e(it, "Error while adding product to cart")
                        })
        )
    }

    /**
     * Used as the coupon stream's consumer; every emission replaces the whole list.
     */
    private fun onGotCoupons(coupons: List<ShopifyCoupon>) {
        couponList.value = coupons
    }

    /**
     * Reads the badge count once per call. On failure the count is reset to 0, so the badge shows
     * an empty cart instead of a stale number.
     */
    fun fetchTotalQuantity() {
        addDisposable(
                dataRepository.getBadgeCount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            totalQuantity.value = it
                        }, {
                            // Only the error message is logged, at debug level, without the stack
                            // trace.
                            Timber.d("Error while fetching total Quantity : ${it.message}")
                            totalQuantity.value = 0
                        })
        )
    }
}
