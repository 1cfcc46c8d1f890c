/*
 * Exposes the checkout screen's cart state as live data: the cart lines, a total price and the
 * available coupons. Each one is filled by a repository stream that subscribes on the io scheduler
 * and delivers on the main thread, which makes setValue legal. All three subscriptions start in
 * init and are handed to the base class. cartSummary combines couponList and totalPrice into one
 * pair. deleteAndSaveCartProducts writes a whole list of lines back through addToCart, and it
 * reports the result on updateDone only when the call is a save.
 */
package app.cart.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CartCheckoutViewModel(val dataRepository: AppRepository) : BaseViewModel() {
    @JvmField
    val cartProducts = MutableLiveData<List<ShopifyProductCartDetails>>()
    @JvmField
    val totalPrice = MutableLiveData<Float>()
    @JvmField
    val child = MutableLiveData<Child>()
    @JvmField
    val couponList = MutableLiveData<List<ShopifyCoupon>>()
    @JvmField
    val updateDone = MutableLiveData<Boolean>()

    /**
     * The mediator is built on first read of cartSummary, so its sources are only attached once
     * something asks for it.
     */
    private val cartSummaryLazy = lazy {
        MediatorLiveData<Pair<List<ShopifyCoupon>, Float>>().apply {
            // A coupon change republishes the (coupons, total) pair once both are known, so
            // observers always receive the same pair type.
            addSource(couponList) {
                // Example: if coupons arrive while totalPrice is still null, this lambda returns
                // without setting a value. The first pair is then emitted by the totalPrice source
                // once the price arrives.
                value = Pair(it, totalPrice.value ?: return@addSource)
            }
            // A price change republishes the same pair with the new total and the current
            // coupons.
            addSource(totalPrice) {
                value = Pair(couponList.value ?: return@addSource, it)
            }
        }
    }

    /**
     * Reading this getter runs the lazy block. The mediator's sources only feed it while the
     * mediator itself has an active observer, so screens must observe cartSummary.
     */
    val cartSummary: MediatorLiveData<Pair<List<ShopifyCoupon>, Float>> get() = cartSummaryLazy.value

    init {
        addDisposable(
                dataRepository.observeCartItems()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(cartProducts::setValue, {
                            Timber.e(it, "Error while fetching cart products")
                        })
        )

        // totalPrice is fed by whatever the repository's getProgressRatio stream emits; nothing
        // else in this class writes it.
        addDisposable(
                dataRepository.getProgressRatio()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(totalPrice::setValue, { e -> Timber.e(e, "Error while fetching total Price") })
        )

        // The coupon stream keeps emitting after the first list, and each emission replaces
        // couponList, so cartSummary is rebuilt with the newest list.
        addDisposables(
                dataRepository.fetchAvailableCoupons()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(couponList::setValue, {
                            Timber.e(it, "Error while fetching coupon list from room")
                        })
        )

    }

    fun deleteAndSaveCartProducts(cartItems: List<ShopifyProductCartDetails>, isDelete: Boolean) {
        addDisposable(
                dataRepository.addToCart(cartItems)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // On a delete, updateDone is left untouched so observers waiting for a
                            // save are not triggered. Errors in either mode are only logged.
                            if (!isDelete)
                                updateDone.value = it
                        }, {
                            Timber.e(it, "Error while deleting and saving list of products in cart")
                        })
        )
    }
}
