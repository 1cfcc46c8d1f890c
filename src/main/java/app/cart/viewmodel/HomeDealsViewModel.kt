/*
 * Feeds the home screen's deals section with product collections carrying cart quantities, hot
 * deals, the badge count, the child profile and a coupon list. init starts all of these streams.
 * They are the badge count, a long-lived child subscription, a one-shot chain that waits for the
 * first child before loading coupons, the collections and the hot deals. For a signed-up child,
 * coupons are filtered against those already applied, and the chosen list is both published on
 * couponList and stored through saveCoupons. Collections pass through updateAllProductsQuantity,
 * which keeps each product's totalQuantity in step with the cart.
 */
package app.cart.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.core.model.ShopHotDeals
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomeDealsViewModel(@JvmField val dataRepository: AppRepository) : BaseViewModel() {

    @JvmField
    val productsCollections = MutableLiveData<List<ProductsCollection>>()
    val hotDeals = MutableLiveData<ShopHotDeals>()
    val totalQuantity = MutableLiveData<Int>()
    @JvmField
    val totalPrice = MutableLiveData<Float>()
    val child = MutableLiveData<Child>()
    @JvmField
    val couponList = MutableLiveData<List<ShopifyCoupon>>()

    /**
     * Same lazy mediator shape as checkout: coupon and price changes push the (coupons, total)
     * pair once both are known.
     */
    private val cartSummaryLazy = lazy {
        MediatorLiveData<Pair<List<ShopifyCoupon>, Float>>().apply {
            addSource(couponList) {
                value = Pair(it, totalPrice.value ?: return@addSource)
            }
            addSource(totalPrice) {
                value = Pair(couponList.value ?: return@addSource, it)
            }

        }
    }

    /**
     * Reading this getter creates the mediator. Its sources only feed it while it has an active
     * observer.
     */
    val cartSummary: MediatorLiveData<Pair<List<ShopifyCoupon>, Float>> get() = cartSummaryLazy.value

    init {
        fetchTotalQuantity()

        // Child data is fetched alongside coupons; the coupons are read once the child is known
        // (or there is none), so the coupon handler below finds parentId.
        addDisposables(
                dataRepository.fetchChild()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // Every child emission is written to child. The empty success callback
                            // means this subscription exists only for that side effect.
                            child.value = it
                        }.subscribe({
                        }, {
                            Timber.e(it, "error while fetching child data")
                        }),

                dataRepository.fetchChild().take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { child.value = it }
                        .ignoreElements().onErrorComplete()
                        .andThen(dataRepository.fetchCoupons())
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ coupons ->
                            if (!isUserSignedIn()) {
                                // Without a signed-up child there is nothing to filter against, so
                                // the full fetched list is published and stored.
                                couponList.value = coupons
                                saveCoupons(coupons)
                            } else {
                                // The nested lookup is tracked through addDisposable so it is
                                // disposed with the view model. isUserSignedIn returned true, so
                                // child is set when parentId is read.
                                addDisposable(
                                        dataRepository.getAppliedCoupons(child.value?.parentId)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe({ appliedCoupons ->
                                                    // Coupons usable once per customer are dropped when already applied
                                                    val filteredCoupons = mutableListOf<ShopifyCoupon>()
                                                    // Example: coupons A (not once per customer), B
                                                    // (once per customer, discountId among the applied
                                                    // ones) and C (once per customer, not applied) give
                                                    // [A, C]. The two conditions exclude each other, so
                                                    // no coupon is added twice.
                                                    coupons.forEach { coupon ->
                                                        if (!coupon.appliesOncePerCustomer) {
                                                            filteredCoupons.add(coupon)
                                                        }
                                                        if (coupon.appliesOncePerCustomer && !appliedCoupons.contains(coupon.discountId)) {
                                                            filteredCoupons.add(coupon)
                                                        }
                                                    }
                                                    saveCoupons(filteredCoupons)
                                                    couponList.value = filteredCoupons
                                                }, {
                                                    // If the applied coupons cannot be read, every
                                                    // fetched coupon is kept rather than showing none.
                                                    saveCoupons(coupons)
                                                    couponList.value = coupons
                                                })
                                )
                            }
                        }, {
                            Timber.e(it, "Error while fetching coupon list")
                        })
        )


        // These two streams have no subscribeOn, so they run on whatever scheduler the
        // repository's streams use; only their results come back on the main thread. Collections
        // whose product list is empty are dropped before quantities are applied.
        addDisposables(
                dataRepository.fetchProductsCollections()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ collections ->
                            updateAllProductsQuantity(collections.filter { it.products!!.isNotEmpty() }
                                    .toList())
                        }, {
                            Timber.e(it, "Failed to get products collection")
                        }),

                dataRepository.fetchHotDeals()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // postValue hands the value to the main thread asynchronously, even
                            // though this callback already runs there.
                            hotDeals.postValue(it)
                        }, {
                            Timber.e(it, "Failed to get hot deals")
                        })
        )
    }

    /**
     * Mutates the products of the given collections in place and republishes that same list on
     * every cart emission. Each call starts another long-lived cart subscription, and cart errors
     * are ignored.
     */
    fun updateAllProductsQuantity(collections: List<ProductsCollection>) {
        collections.forEach { collection ->
            collection.products?.forEach {
                // Zeroing before the cart arrives keeps counts from an earlier load from showing
                // while the cart is read.
                it.totalQuantity = 0
            }
        }

        addDisposable(
                dataRepository.observeCartItems()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { cartItems ->
                                    collections.forEach { collection ->
                                        collection.products?.forEach {
                                            // Zeroing again on each emission clears products whose
                                            // cart line was removed since the last emission.
                                            it.totalQuantity = 0
                                        }
                                    }
                                    // Example: a cart line with productVariantId v1 and quantity 3
                                    // sets totalQuantity 3 on the first product whose first
                                    // variant is v1, in every collection. Products with no
                                    // matching line stay at 0, and a product whose variants list
                                    // is null or empty never matches.
                                    cartItems.forEach { cartItem ->
                                        collections.forEach { collection ->
                                            collection.products?.find { product ->
                                                product.variants?.firstOrNull()?.id == cartItem.productVariantId
                                            }?.totalQuantity = cartItem.quantity
                                        }
                                    }
                                    productsCollections.value = collections
                                },
                                { }
                        )
        )
    }


    /**
     * Records the carousel position on the collection in productCollections that has the same
     * collectionId, and records nothing when none matches. The list is republished at once, before
     * the cart write, so the carousel keeps its place. The badge is refetched only if the write
     * succeeds.
     */
    fun updateCartAndCarousel(shopifyProductCartDetails: ShopifyProductCartDetails,
                              productCollections: List<ProductsCollection>,
                              collection: ProductsCollection,
                              position: Int) {
        //find corresponding collection
        //assign carousel position to that collection
        val matchingCollection = productCollections.find {
            it.collectionId == collection.collectionId
        }
        matchingCollection?.carouselPosition = position
        this@HomeDealsViewModel.productsCollections.value = productCollections

        addDisposable(
                dataRepository.updateCartItem(shopifyProductCartDetails)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            fetchTotalQuantity()
                        }, {
                            Timber.e(it, "Error while updating products in cart")
                        })
        )
    }

    /** A child is known and signed up: its parent's used coupons can be looked up. */
    fun isUserSignedIn(): Boolean = child.value?.let { !it.userNotSignedUp() } ?: false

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
     * Stores the given coupons through applyCoupons. Success is silent and failures are only
     * logged, so couponList is set by the callers whether or not this write succeeds.
     */
    fun saveCoupons(selectedCoupons: List<ShopifyCoupon>) {
        addDisposable(
                dataRepository.applyCoupons(selectedCoupons)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                        }, {
                            Timber.e(it, "Error while saving coupon list in room")
                        })
        )
    }
}
