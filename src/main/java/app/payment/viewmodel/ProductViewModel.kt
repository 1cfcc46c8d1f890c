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
    @JvmField val currentProduct: MutableLiveData<Product> = MutableLiveData()
    @JvmField val purchaseItems: MutableLiveData<List<PurchaseItemModel>> = MutableLiveData()
    val alsoLikes: LiveData<List<Product>>
    @JvmField var selectedGroup = MutableLiveData<ProductGroup?>()

    /** The cart's repository, as the shop's screens and Java handlers read it. */
    @JvmField val repository: CartRepository = dataRepository

    /** The product group the product screen shows. */
    var productGroupId: String = ""

    /** The products of the loaded group. */
    val productsByGroupLD: MutableLiveData<List<Product>> get() = productsLive

    /** The loaded group itself (title, labels). */
    val selectedProductGroupLD: MutableLiveData<ProductGroup?> get() = selectedGroup

    /** The product shown now: the group's first one, then the variant chosen. */
    val currentProductLD: MutableLiveData<Product> get() = currentProduct

    /** The products the shown one lists as also-likes. */
    val alsoLikeProductsLD: LiveData<List<Product>> get() = alsoLikes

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
            addDisposable(dataRepository.getProductsByIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ alsoLikes -> mutableLiveData.value = alsoLikes }, { err -> Timber.e(err, "failed to get alsoLikes") }))
        }
        return mutableLiveData
    }

    /** Loads the shop's product groups into [productGroups]; a failure is only logged. */
    fun getProductGroups() {
        addDisposable(dataRepository.getProductGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListLiveDataForwarder(this), ProductGroupsErrorLogger.INSTANCE))
    }

    /** Makes [product] the one the screen shows. */
    fun setCurrentProduct(product: Product) {
        currentProduct.value = product
    }

    /**
     * Loads the group [groupId] with its products; the handler publishes them (the first product
     * becomes current) and then runs [onLoaded].
     */
    fun loadProductData(groupId: String, onLoaded: () -> Unit) {
        addDisposable(dataRepository.getProductGroupWithProducts(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductListHandler(this, onLoaded)) { err -> Timber.e(err, "failed to load product group") })
    }
}
