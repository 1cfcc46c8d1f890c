/*
 * Backs the purchase screens. It loads the signed-in user with their children, the subscription,
 * cart items, child, support, payment options and error messages into LiveData, and then drives
 * checkout. generateOrderId or generateRecurringSubscriptionId stores the items and method and
 * publishes the server's order or subscription. After payment, verifyRazorPayPurchase or
 * verifySubscriptionPurchase moves statusLiveData from PROCESSING to SUCCESS or FAILURE. Each Rx
 * chain here subscribes on the io scheduler, delivers on the main thread and is handed to
 * addDisposable or addDisposables. Properties and the two init blocks run in textual order, so
 * where a field is declared decides whether it is set when an init block runs.
 */
package app.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.domain.model.course.CourseType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import androidx.work.WorkManager
import app.login.AuthService
import app.ui.feedback.PaymentHelper
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.PaymentOptionsConfig
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.ShopifyProductCartDetails
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.SupportConfig
import com.ralrorix.core.domain.model.errors.ErrorMessages
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import com.ralrorix.core.domain.model.payments.RazorPayPaymentResponse
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse
import com.ralrorix.core.domain.model.payments.order.RazorpaySubscriptionResponse
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentRequestModel
import com.ralrorix.core.domain.model.payments.verify.VerifyPaymentResponseModel
import com.ralrorix.core.domain.model.payments.verify.VerifySubscriptionPaymentRequestModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails

class NonRecurringViewModel @JvmOverloads constructor(@JvmField val dataRepository: AppRepository,
                            @JvmField val loginRepository: AuthService? = null,
                            workManager: WorkManager? = null
) : BaseViewModel() {
    /**
     * Written both by the first init block and by loadUserAndSubscriptions, so observers keep
     * whichever value is delivered last.
     */
    @JvmField val userLiveData = MutableLiveData<User>()
    /** The repository under the name the live class screens read it by. */
    @JvmField val repository: AppRepository = dataRepository
    /** [userLiveData], as the parent zone's menu reads it. */
    @JvmField val user: MutableLiveData<User> = userLiveData
    @JvmField var activeCourses = MutableLiveData<List<Pair<Course, Session>>>()
    @JvmField var pastCourses = MutableLiveData<List<Pair<Course, Session>>>()
    @JvmField val courseTypes = MutableLiveData<List<Pair<Session, CourseType>>>()
    @JvmField var courseTypeList: List<CourseType> = listOf()

    /**
     * Runs before paymentHelper and every field declared below it are initialised, so it touches
     * only userLiveData, which is declared above.
     */
    init {
        val c = dataRepository.getUserSingle()
            .flatMap { user ->
                dataRepository.getChildSingle().map {
                    // The children are set on the same User instance that is then published.
                    user.also { user -> user.children = it }
                }

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // doOnError sits before onErrorReturn, so the failure is logged before it is
                // replaced.
                it.timberErrorLog("PaymentError: NonRecurringViewModel#getUserObservable()")
            }
            .onErrorReturn { User() }
            .subscribe({
                // After a failed fetch this publishes a blank User(), so observers must cope with
                // default field values.
                userLiveData.value = it.also { it.print() }
            }, {
                Timber.e(it, "Error while fetching user")
            })

        addDisposable(c)
    }


    @JvmField val paymentHelper = PaymentHelper(dataRepository)
    @JvmField val productsLiveData = MutableLiveData<List<Product>>()
    @JvmField val childLiveData = MutableLiveData<Child>()
    @JvmField val orderIdLiveData = MutableLiveData<OrderIdResponse>()
    /**
     * Starts false and becomes true only when a verify call succeeds; nothing in this class sets
     * it back.
     */
    @JvmField val paymentVerificationStateMd = MutableLiveData(false)
    @JvmField val subscriptionOrderLiveData = MutableLiveData<RazorpaySubscriptionResponse>()
    @JvmField val subscriptionLiveData = MutableLiveData<Subscription>()
    @JvmField val discountIdLiveData = MutableLiveData<String>()
    @JvmField val supportDetailsMd = MutableLiveData<SupportConfig>()
    @JvmField val errorMessagesLiveData = MutableLiveData<ErrorMessages>()
    @JvmField val razorPayResponseLiveData = MutableLiveData<RazorPayPaymentResponse>()
    @JvmField val couponListMD = MutableLiveData<List<ShopifyCoupon>>()
    @JvmField val cartProductsLiveData = MutableLiveData<List<ShopifyProductCartDetails>>()
    /**
     * Null until a verification succeeds; after that it holds that response's data.
     */
    @JvmField var verifyPaymentResponseModel: VerifyPaymentResponseModel? = null
    @JvmField val paymentOptionsLiveData = MutableLiveData<PaymentOptionsConfig>()

    var isPaymentInProgress = false
    /**
     * Empty until generateOrderId or generateRecurringSubscriptionId stores the method.
     */
    @JvmField var paymentSource: String = ""
    var purchaseItems: List<PurchaseItemModel> = listOf()
    var discountAmount: Float? = 0F
    /**
     * Passed to placeOrder in generateOrderId; null there means no discount is sent.
     */
    var discountId: String? = null
    /**
     * Also the backing value of isCouponAlreadyUsed, so a write through either name changes both.
     */
    @JvmField var isSubscriptionPayment = false
    /**
     * Defaults to "other"; nothing in this class reassigns it.
     */
    @JvmField var paymentMethod: String = "other"

    /**
     * Runs after the fields above it. loadUserAndSubscriptions touches only userLiveData and
     * subscriptionLiveData, which are both already set, while statusLiveData and the response
     * aliases declared further down are still unset at this point.
     */
    init {
        loadUserAndSubscriptions()
        // Each of these five streams has an empty error handler, so a failed fetch leaves its
        // LiveData without a value and logs nothing.
        addDisposable(
            dataRepository.observeCartItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cartProductsLiveData.value = it }, { error: Throwable -> })
        )
        addDisposable(
            dataRepository.fetchChild()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ childLiveData.value = it }, { error: Throwable -> })
        )
        addDisposable(
            dataRepository.fetchSupportConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ supportDetailsMd.value = it }) { error: Throwable -> }
        )
        addDisposable(
            dataRepository.fetchPaymentOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentOptionsLiveData.value = it }) { error: Throwable -> }
        )
        addDisposable(
            dataRepository.fetchErrorMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ errorMessagesLiveData.value = it }) { error: Throwable -> }
        )
    }

    /**
     * Each call subscribes three more streams, and those from earlier calls keep running.
     * combineLatest emits only after both the user and the child list have emitted, then again on
     * every new value of either. A failed subscription fetch is posted as an empty Subscription().
     * The address profile is fetched for the current user's id, and its result is only logged.
     */
    fun loadUserAndSubscriptions() {
        addDisposables(
            // Attach the latest child list to the user before publishing it
            Observable.combineLatest(
                dataRepository.getUserObservable(),
                dataRepository.getChildListObservable(),
                BiFunction { user: User, children: List<Child> ->
                    user.children = children
                    // Mutates and returns the same User the user stream emitted.
                    user
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error: Throwable -> Timber.e(error) }
                .subscribe(
                    { userLiveData.value = it },
                    { error: Throwable -> Timber.e(error) }
                ),
            dataRepository.fetchSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { Subscription() }
                .doOnNext { subscriptionLiveData.postValue(it) }
                .subscribe(),
            dataRepository.fetchCurrentUser()
                .flatMap { dataRepository.fetchUserAddressProfile(it.id) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { Timber.e(it) }
                .subscribe(
                    { Timber.d("profile fetched") },
                    { error: Throwable -> Timber.e(error) }
                )
        )
    }

    /**
     * block runs on the main thread only after applyCoupons succeeds; a failure is only logged.
     */
    fun saveCoupons(coupons: List<ShopifyCoupon>, block: () -> Unit) {
        addDisposable(
            dataRepository.applyCoupons(coupons)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { block() }
                .subscribe({ }, { error: Throwable -> Timber.e(error) })
        )
    }

    /**
     * The request's fourth value is the id in orderIdLiveData, so generateOrderId must have
     * published an order first or null is sent. doOnSubscribe sets PROCESSING on the calling
     * thread, and LiveData.setValue requires the main thread. PaymentVerifyHandler runs in
     * doOnSuccess, so it sees the response before verifyPaymentResponseModel and STATE_SUCCESS are
     * set.
     */
    fun verifyRazorPayPurchase(razorPayId: String, orderId: String, signature: String) {
        addDisposable(
            dataRepository.verifyPayment(
                VerifyPaymentRequestModel(
                    razorPayId,
                    orderId,
                    signature,
                    orderIdLiveData.value?.id
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { statusLiveData.value = STATE_PROCESSING }
                .doOnSuccess(PaymentVerifyHandler(this))
                .subscribe({ response ->
                    verifyPaymentResponseModel = response.data
                    // The response data is stored before the status changes, so observers reacting
                    // to SUCCESS can read verifyPaymentResponseModel.
                    statusLiveData.value = STATE_SUCCESS
                    this.paymentVerificationStateMd.value = true
                }, { error: Throwable ->
                    statusLiveData.value = STATE_FAILURE
                    Timber.e(error)
                })
        )
    }

    /**
     * Same flow as verifyRazorPayPurchase for a recurring plan; the request carries only the
     * payment id and signature.
     */
    fun verifySubscriptionPurchase(razorPayId: String, signature: String) {
        addDisposable(
            dataRepository.verifySubscriptionPayment(
                VerifySubscriptionPaymentRequestModel(razorPayId,signature)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { statusLiveData.value = STATE_PROCESSING }
                .doOnSuccess(PaymentVerifyHandler(this))
                .doOnError { error: Throwable ->
                    Timber.e(error)
                    // On failure both this doOnError and the subscriber's error consumer run, so
                    // the error is logged twice and statusLiveData receives FAILURE twice.
                    statusLiveData.value = STATE_FAILURE
                }
                .subscribe({ response ->
                    verifyPaymentResponseModel = response.data
                    statusLiveData.value = STATE_SUCCESS
                    this.paymentVerificationStateMd.value = true
                }, { error: Throwable ->
                    statusLiveData.value = STATE_FAILURE
                    Timber.e(error)
                })
        )
    }

    fun getUserInfo() {
        val user = userLiveData.value
    }

    /**
     * Does nothing while userLiveData has no value. Otherwise it sends the stored phone and id
     * with the given email and name; a success is ignored, and a failure is posted through
     * setError and logged.
     */
    fun updateUserEmail(name: String, email: String, isCollectAddressFeatureEnabled: Boolean = false) {
        val user = userLiveData.value
        if (user != null) {
            addDisposable(
                dataRepository.checkAccessStatus(user.phone, email, name, user.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        setError(it)
                        Timber.e(it)
                    }
                    .subscribe({ }, { obj: Throwable -> obj.printStackTrace() })
            )
        }
    }

    /**
     * Fetch errors are swallowed by the empty handler, so on failure neither couponListMD,
     * isCouponAlreadyUsed nor block is touched. The coupons are kept without the once-per-customer
     * ones the user has redeemed ([CouponFilterHandler]).
     */
    fun fetchCouponList(discountId: String?, block: () -> kotlin.Unit) {
        // The result goes to CouponFilterHandler with this view model, discountId and block.
        addDisposables(
            dataRepository.fetchCoupons()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CouponFilterHandler(this, discountId, block), {

                })
        )
    }

    /** The name the coupon check goes by in Kotlin: true when the coupon is not among the user's. */
    var isCouponAlreadyUsed: Boolean
        get() = isSubscriptionPayment
        set(value) {
            isSubscriptionPayment = value
        }

    /** Set from the screen's arguments: the plans on offer instead of the regular ones. */
    var showOffersPlan = false

    /** The payment verification state: [STATE_PROCESSING], then [STATE_SUCCESS] or [STATE_FAILURE]. */
    val statusLiveData = MutableLiveData<String>()

    /** The last Razorpay outcome, the order and the recurring subscription being paid. */
    @JvmField val paymentResponseData: MutableLiveData<RazorPayPaymentResponse> = razorPayResponseLiveData
    /**
     * These aliases copy the references at construction, so they must stay declared below the
     * fields they name; declared above them, they would hold null.
     */
    @JvmField val orderResponseData: MutableLiveData<OrderIdResponse> = orderIdLiveData
    @JvmField val subscriptionResponseData: MutableLiveData<RazorpaySubscriptionResponse> = subscriptionOrderLiveData

    /**
     * Forwards to BaseViewModel's postError.
     */
    fun setError(throwable: Throwable) = postError(throwable)

    /**
     * Runs plans at once on the calling thread and returns its Unit.
     */
    fun setPaymentPlans(plans: () -> kotlin.Unit) = plans()

    /** True once, when the user who was not signed up has signed up (their subscription says so). */
    fun checkForSignup(): LiveData<Boolean> = Transformations.map(subscriptionLiveData, SubscriptionStatusMapper(this))

    /**
     * Creates the order for [items] on the server (`POST payment/order`) for the signed-in user and
     * publishes it on [orderIdLiveData]; a failure is posted as the configured create-order message.
     */
    fun generateOrderId(items: List<PurchaseItemModel>, method: String, shippingDetails: ShippingDetails?, fees: Float?) {
        // Items and method are stored before the request, so they keep these values even if the
        // order fails. Without shippingDetails, a blank one carrying only the user's id is sent,
        // and discountId is whatever the property holds now.
        purchaseItems = items
        paymentSource = method
        addDisposable(
            dataRepository.fetchCurrentUser()
                .flatMap { user ->
                    dataRepository.placeOrder(items, shippingDetails ?: ShippingDetails(null, null, null, null, null, user.id),
                        user.id, fees, discountId)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(OrderIdErrorLogger.INSTANCE)
                .subscribe(OrderResponseHandler(method, this), OrderIdErrorHandler(this))
        )
    }

    /**
     * Creates the recurring Razorpay subscription of the plan in [items] (`POST
     * payment/recurringSubscription`) and publishes it on [subscriptionOrderLiveData].
     */
    fun generateRecurringSubscriptionId(items: List<PurchaseItemModel>, method: String) {
        // items.first() throws NoSuchElementException on an empty list before any request starts;
        // only the first item's product id is sent.
        purchaseItems = items
        paymentSource = method
        addDisposable(
            dataRepository.createSubscription(items.first().product.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(PaymentIdErrorReporter.INSTANCE)
                .subscribe(RazorpaySubscriptionHandler(method, this), SubscriptionErrorHandler(this))
        )
    }

    /**
     * The only strings statusLiveData is set to in this class.
     */
    companion object {
        const val STATE_PROCESSING = "PROCESSING"
        const val STATE_SUCCESS = "SUCCESS"
        const val STATE_FAILURE = "FAILURE"
    }
}
