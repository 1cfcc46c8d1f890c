package app.cart.viewmodel

import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Holds the repository for the product option dialog, which puts the chosen variant in the cart.
 */
class DataRepositoryViewModel(private val dataRepository: AppRepository) : BaseViewModel() {

    /** Stores [cartItem] in the cart, replacing the line of the same variant. */
    fun addOrUpdateProductToCart(cartItem: ShopifyProductCartDetails) {
        addDisposable(
                dataRepository.updateCartItem(cartItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, {
                            Timber.e(it, "Error while adding product to cart")
                        })
        )
    }
}
