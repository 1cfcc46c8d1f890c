/*
 * Publishes the signed-in user's data and the child profile for a screen as live data. Both
 * streams subscribe on the io scheduler, deliver on the main thread, and have their disposables
 * registered with the base class together.
 */
package app.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Loads the signed-in user and the child profile as two independent streams; one failing does not
 * stop the other. With each user its saved shipping address is fetched ([ShippingAddressLoader]).
 */
class UserChildViewModel(@JvmField val dataRepository: AppRepository) : BaseViewModel() {
    val user = MutableLiveData<User>()
    val child = MutableLiveData<Child>()
    val shippingDetails = MutableLiveData<ShopifyShippingDetails>()

    init {
        val tagHelper = MutableLiveData<Any>()
        addDisposables(
                dataRepository.getUserObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // A new ShippingAddressLoader, built with this view model, receives
                            // each emitted user on the main thread. The subscribe callback is
                            // empty, so all the work for a user happens here.
                            ShippingAddressLoader(this@UserChildViewModel).accept(it)
                        }
                        .subscribe({ }, {
                            Timber.e(it, "error while tracking stars")
                        }),

                dataRepository.fetchChild()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Each child emission replaces child, and an error ends only this
                            // stream.
                            child.value = it
                        }, { throwable ->
                            Timber.e(throwable, "error while getting child")
                        })
        )
    }
}
