package app.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.ProductsCollection
import com.ralrorix.core.domain.model.ShopifyCoupon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Exposes coupons and the cart badge count; productsCollection, totalPrice and totalCount are
 * never set here.
 */
class CartCouponViewModel(private val dataRepository: AppRepository) : BaseViewModel() {
    val productsCollection = MutableLiveData<ProductsCollection>()
    val totalQuantity = MutableLiveData<Int>()
    val totalPrice = MutableLiveData<Float>()
    val couponList = MutableLiveData<List<ShopifyCoupon>>()
    val totalCount = MutableLiveData<Int>()

    init {
        val sites = MutableLiveData<Any>()
        // Badge count is requested before coupons, but the two streams complete independently, so
        // observers may see them in either order.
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

    private fun onGotCoupons(coupons: List<ShopifyCoupon>) {
        couponList.value = coupons
    }

    fun fetchTotalQuantity() {
        addDisposable2(
                dataRepository.getBadgeCount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            totalQuantity.value = it
                        }, {
                            Timber.d("Error while fetching total Quantity : ${it.message}")
                            // An error resets the badge to zero; the error is logged at debug
                            // level only.
                            totalQuantity.value = 0
                        })
        )
    }
}
