package app.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.cart.checkout.CartRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.ProductGroup
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductViewModel(private val dataRepository: CartRepository) : BaseViewModel() {
    lateinit var products: List<Product>
    @JvmField var productsLive = MutableLiveData<List<Product>>()
    @JvmField var productGroups: MutableLiveData<List<ProductGroup>> = MutableLiveData()
    val currentProduct: MutableLiveData<Product> = MutableLiveData()
    @JvmField val purchaseItems: MutableLiveData<List<PurchaseItemModel>> = MutableLiveData()
    val alsoLikes: LiveData<List<Product>>
    @JvmField var selectedGroup = MutableLiveData<ProductGroup?>()

    init {
        Timber.d(dataRepository.toString())

        // switchMap drops the previous also-likes source whenever currentProduct changes, so only
        // the latest product's list is observed.
        alsoLikes = Transformations.switchMap(this.currentProduct) {
            // Runs only after currentProduct has a value.
            getAlsoLikes(it.metadata.alsoLikes)
        }
    }


    /** The products of these also-likes ids; without ids the LiveData gets no value. */
    fun getAlsoLikes(ids: List<String>?): LiveData<List<Product>> {
        val mutableLiveData = MutableLiveData<List<Product>>()
        if (ids != null) {
            addDisposable2(dataRepository.getProductsByIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ alsoLikes -> mutableLiveData.value = alsoLikes }, { err -> Timber.e(err, "failed to get alsoLikes") }))
        }
        return mutableLiveData
    }

    /** Loads the shop's product groups into [productGroups]; a failure is only logged. */
    fun getProductGroups() {
        addDisposable2(dataRepository.getProductGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListLiveDataForwarder(this), ProductGroupsErrorLogger.INSTANCE))
    }
}
