/*
 * Runs a purchase from the list of items to a verified payment. purchaseItems, placeOrder and
 * placeSubscription set isPaymentInProgress and, once the network check passes, ask the view model
 * for an order or a recurring subscription. The observers added in observeViewModels hand the
 * created one to processRazorPayOrder or processRazorpaySubscription, which build paymentOptions
 * and open the options sheet. The sheet's request returns through handlePaymentResponse and is
 * submitted to Razorpay, whose success or error callback closes the sheet and sets the result on
 * the view model; statusLiveData then drives the status or failure dialog. isSubscription,
 * paymentOptions and paymentSubmitted are the state these steps share, and nothing after the order
 * request happens unless observeViewModels has been called.
 */
package com.ralrorix.zallenor.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.animation.SingleViewModelFactory
import app.core.FailureShopifyRedirect
import app.core.NetworkCheckMapper
import app.core.PaymentCallbacks
import app.core.PaymentErrorLogger
import app.core.PaymentResultConsumer
import app.core.StatusShopifyRedirect
import app.core.SubscriptionAmountListener
import app.core.showFailureDialog
import app.core.showSuccessDialog
import app.payment.viewmodel.NonRecurringViewModel
import app.payment.viewmodel.ProductViewModel
import com.ralrorix.core.domain.model.errors.ErrorMessages
import com.ralrorix.core.domain.model.paymentVerify.ShippingDetails
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import com.ralrorix.core.domain.model.payments.RazorPayPaymentError
import com.ralrorix.core.domain.model.payments.RazorPayPaymentResponse
import com.ralrorix.core.domain.model.payments.order.OrderIdResponse
import com.ralrorix.core.domain.model.payments.order.RazorpaySubscriptionResponse
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.privoza.fragments.TransactionFailureStatusDialog
import com.ralrorix.zallenor.ui.privoza.fragments.TransactionStatusDialog
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.Razorpay
import io.reactivex.Single
import io.reactivex.functions.Function
import org.json.JSONObject
import timber.log.Timber
import unnamed.PaymentFailureAction
import unnamed.PaymentStatusAction

/**
 * The screens that sell something (the parent zone's plans, the shop, a product, the shipping
 * step) are built on this activity. It takes the items to buy, has the server create the order or
 * the recurring subscription, opens [RazorPayPaymentOptionsFragment] for the card, UPI or
 * net-banking form, submits the filled request through Razorpay and has the server verify the
 * payment, showing the transaction status dialog, or the failure dialog with retry.
 *
 * A screen supplies its view model factories (under either pair of names), its analytics tracker
 * and its loader; [setupViews] runs before `super.onCreate` so that its fragment factory is set in
 * time.
 */
abstract class RazorPayPaymentActivity : AppCompatActivity(), PaymentCallbacks, PaymentResultWithDataListener {

    /** Whether the payment in progress is for a recurring subscription rather than an order. */
    @JvmField
    var isSubscription = false

    /** Razorpay's checkout options of the current order or subscription, without the method. */
    @JvmField
    var paymentOptions = JSONObject()

    /** The server's texts for payment errors. */
    @JvmField
    var errorMessages = ErrorMessages()

    /**
     * Null until onCreate has run. If the manifest has no key, the key passed to Razorpay is null.
     */
    var razorpay: Razorpay? = null
        private set

    /**
     * True from submission, or from a Razorpay callback, until the sheet is opened again. While it
     * is true, closing the sheet does not end the purchase.
     */
    private var paymentSubmitted = false

    /**
     * One dialog per activity, made on first use and reused for every later verification. Its
     * current_status argument starts at PROCESSING, and onVerificationStatus rewrites it.
     */
    val statusDialog: Lazy<TransactionStatusDialog> = lazy {
        TransactionStatusDialog().also { dialog ->
            dialog.arguments = Bundle().apply { putString("current_status", "PROCESSING") }
            dialog.onRetry = { PaymentStatusAction(0, this).invoke() }
            dialog.onDismiss = StatusShopifyRedirect(this, dialog)
            dialog.onContinue = { PaymentStatusAction(1, dialog).invoke() }
        }
    }

    /**
     * Retry dismisses this dialog before its action runs, so the dialog is closed when the next
     * attempt starts.
     */
    val failureDialog: Lazy<TransactionFailureStatusDialog> = lazy {
        TransactionFailureStatusDialog().also { dialog ->
            dialog.arguments = Bundle().apply { putString("current_status", "FAILURE") }
            dialog.onRetry = {
                dialog.safeDismiss()
                PaymentFailureAction(0, this).invoke()
            }
            dialog.onDismiss = FailureShopifyRedirect(this, dialog)
            dialog.onContinue = { PaymentFailureAction(1, dialog).invoke() }
        }
    }

    /**
     * The JVM getter is renamed so it does not clash with the explicit getSubscriptionViewModel()
     * below, and Java code calls subscriptionViewModel(). The view model obtained from
     * ViewModelProvider survives configuration changes of this activity.
     */
    @get:JvmName("subscriptionViewModel")
    val subscriptionViewModel: NonRecurringViewModel by lazy {
        ViewModelProvider(this, getSubscriptionViewModelFactory()).get(NonRecurringViewModel::class.java)
    }

    val checkoutViewModel: ProductViewModel by lazy {
        ViewModelProvider(this, getCheckoutViewModelFactory()).get(ProductViewModel::class.java)
    }

    /** Injects the screen's dependencies; runs before `super.onCreate`. */
    abstract fun setupViews()

    abstract fun getAnalytics(): AnalyticsTracker

    abstract fun hideLoader()

    /** Shows the screen's loader while a payment starts or is verified. */
    abstract fun resetPaymentState()

    /** The factory of the checkout view model; screens override this or [checkoutViewModelFactory]. */
    open fun getSubscriptionViewModelFactory(): SingleViewModelFactory<NonRecurringViewModel> = checkoutViewModelFactory()

    /**
     * The default for a screen that gives neither factory: the first read of subscriptionViewModel
     * throws this IllegalStateException, which names the screen's class.
     */
    open fun checkoutViewModelFactory(): SingleViewModelFactory<NonRecurringViewModel> =
        throw IllegalStateException("${javaClass.simpleName} gives no checkout view model factory")

    /** The factory of the product view model; screens override this or [productViewModelFactory]. */
    open fun getCheckoutViewModelFactory(): SingleViewModelFactory<ProductViewModel> = productViewModelFactory()

    open fun productViewModelFactory(): SingleViewModelFactory<ProductViewModel> =
        throw IllegalStateException("${javaClass.simpleName} gives no product view model factory")

    fun getSubscriptionViewModel(): NonRecurringViewModel = subscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setupViews()
        super.onCreate(savedInstanceState)
        // Created after super.onCreate, so razorpay is still null during setupViews and the base
        // onCreate.
        razorpay = Razorpay(this, razorpayKey())
    }

    /** The Razorpay key of the app, from the manifest (`com.razorpay.ApiKey`), as Razorpay reads it. */
    private fun razorpayKey(): String? = try {
        // Returns null when the meta-data bundle or the key is missing, or when the package lookup
        // fails.
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("com.razorpay.ApiKey")
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * Follows the checkout view model: the server's error texts, the order or subscription once
     * created (then the payment form opens), the verification outcome and errors.
     */
    fun observeViewModels() {
        // Each call adds new observers with this activity as their owner. They stop when the
        // activity is destroyed, and a second call would handle every event twice.
        val viewModel = subscriptionViewModel
        viewModel.errorMessagesLiveData.observe(this, Observer { messages -> errorMessages = messages })
        // LiveData redelivers its latest order to a new observer, for example after the activity
        // is recreated. The isPaymentInProgress check keeps that old order from reopening the
        // sheet once the purchase has ended.
        viewModel.orderResponseData.observe(this, Observer { order ->
            if (!isSubscription && viewModel.isPaymentInProgress) processRazorPayOrder(this, order)
        })
        viewModel.subscriptionResponseData.observe(this, Observer { subscription ->
            if (isSubscription && viewModel.isPaymentInProgress) processRazorpaySubscription(this, subscription)
        })
        // A failed subscription verification states FAILURE twice: the failure dialog opens once.
        Transformations.distinctUntilChanged(viewModel.statusLiveData).observe(this, Observer { status -> onVerificationStatus(status) })
        // Ends the purchase: the flag, the screen's loader and the sheet's loading state are all
        // reset before the error is shown.
        viewModel.error_.observe(this, Observer { error ->
            viewModel.isPaymentInProgress = false
            hideLoader()
            getPaymentOptionsFragment().hideLoading()
            Timber.e(error, "Payment could not be started")
            // With no purchase items nothing is shown. An error without a message shows the
            // no-internet text.
            showPurchaseError(viewModel.purchaseItems.firstOrNull() ?: return@Observer, error.message ?: getString(R.string.no_internet))
        })
    }

    fun setupAndObserveViewModel() = observeViewModels()

    /**
     * Returns the sheet already in the fragment manager under TAG. Otherwise it returns a new one
     * from the fragment factory installed by setupViews, which is not added until
     * showPaymentOptions shows it.
     */
    fun getPaymentOptionsFragment(): RazorPayPaymentOptionsFragment =
        supportFragmentManager.findFragmentByTag(RazorPayPaymentOptionsFragment.TAG) as? RazorPayPaymentOptionsFragment
            ?: supportFragmentManager.fragmentFactory.instantiate(classLoader, RazorPayPaymentOptionsFragment::class.java.name)
                as RazorPayPaymentOptionsFragment

    /** The purchase again, from this screen's own intent, with the purchase triggered. */
    fun prepareIntent(intent: Intent): Intent = Intent(intent).putExtra("trigger_purchase", true)

    fun openShop(intent: Intent) {
        finish()
        startActivity(intent)
    }

    override fun purchaseItems(purchaseItems: List<PurchaseItemModel>, selection: String) {
        // The first item decides the route: a recurring subscription product goes to
        // placeSubscription and anything else to placeOrder, each with all the items. An empty
        // list does nothing, and selection is passed as both the selected flag and the purchase
        // type.
        val first = purchaseItems.firstOrNull() ?: return
        if (first.product.isRecurringSubscription()) {
            placeSubscription(purchaseItems, first.product.type, "", null, first.product.id, intent, selection, "", null, selection)
        } else {
            placeOrder(purchaseItems, first.product.type, null, null, first.product.id, intent, selection, null, null, selection)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun placeOrder(
        purchaseItems: List<Any?>, type: String?, userId: String?,
        shippingInfo: ShippingDetails?, resourceReferenceId: String, intent: Intent?,
        currentSelectedFlag: String?, loginSessionId: String?, amount: Float?,
        purchaseType: String?
    ) {
        // Entries that are not PurchaseItemModel are dropped. If none remain, no payment starts
        // and the in-progress flag is left as it was.
        val items = purchaseItems.filterIsInstance<PurchaseItemModel>()
        if (items.isEmpty()) return
        startPayment {
            isSubscription = false
            // The storefront hands its coupon's discount id in loginSessionId's place.
            subscriptionViewModel.discountId = loginSessionId
            // A null selected flag is sent as an empty string.
            subscriptionViewModel.generateOrderId(items, currentSelectedFlag.orEmpty(), shippingInfo, amount)
        }
    }

    override fun placeSubscription(
        purchaseItems: List<PurchaseItemModel>, type: String, userId: String,
        shippingInfo: ShippingDetails?, resourceReferenceId: String,
        intent: Intent, currentSelectedFlag: String, loginSessionId: String, amount: Float?,
        purchaseType: String
    ) {
        // An empty list starts nothing.
        if (purchaseItems.isEmpty()) return
        startPayment {
            isSubscription = true
            subscriptionViewModel.generateRecurringSubscriptionId(purchaseItems, currentSelectedFlag)
        }
    }

    /** Starts [work] when the network is there (showing the loader first), else says it is not. */
    private fun startPayment(work: () -> Unit) {
        // Set before the network check, so the order and subscription observers act on what this
        // request creates. The error, failure and sheet-closing paths clear it again.
        subscriptionViewModel.isPaymentInProgress = true
        @Suppress("UNCHECKED_CAST")
        Single.just(true)
            .flatMap(NetworkCheckMapper(this) as Function<Boolean, Single<Boolean>>)
            .subscribe(PaymentResultConsumer(this, work), PaymentErrorLogger.instance)
    }

    override fun showPurchaseResult(purchaseItems: List<PurchaseItemModel>, intent: Intent?) {
        // Kept for later steps: the sheet's arguments, the isShop flag and the error dialog all
        // read these items.
        subscriptionViewModel.purchaseItems = purchaseItems
        // Without an intent (a signed-up user, enrolled as a lead) the items are ordered and paid here.
        if (intent == null) purchaseItems(purchaseItems, "") else startActivity(intent)
    }

    /** The plans screen hands a recurring plan here with the chosen payment method: it is bought as a subscription. */
    override fun showItemError(item: PurchaseItemModel, message: String) = purchaseItems(listOf(item), message)

    private fun showPurchaseError(item: PurchaseItemModel, message: String) {
        hideLoader()
        android.app.AlertDialog.Builder(this)
            .setTitle(item.product.title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** Submits the payment form's request (method and its fields) with the checkout options. */
    override fun handlePaymentResponse(response: JSONObject) {
        // The copy is made by a string round trip, so the form's fields never build up in
        // paymentOptions across retries.
        val payload = JSONObject(paymentOptions.toString())
        val keys = response.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Each value is stored as its string and replaces an option with the same key; for
            // example, a response value of 1 is sent as "1".
            payload.put(key, response.get(key).toString())
        }
        // Marked as submitted, so closing the sheet from now on does not end the purchase.
        paymentSubmitted = true
        getPaymentOptionsFragment().isLoading.value = true
        // Nothing is submitted while razorpay is null. This activity receives the result
        // callbacks.
        razorpay?.submit(payload, this)
    }

    /** The sheet was closed: without a submitted payment, the purchase is over. */
    fun onPaymentOptionsClosed() {
        // Only an unsubmitted sheet ends the purchase; after submission, the Razorpay callbacks
        // end it.
        if (!paymentSubmitted) {
            subscriptionViewModel.isPaymentInProgress = false
            hideLoader()
        }
    }

    /** Opens the payment form for the current order or subscription. */
    fun showPaymentOptions() {
        val fragment = getPaymentOptionsFragment()
        // Each new attempt starts unsubmitted.
        paymentSubmitted = false
        fragment.hideLoading()
        // A sheet that is already added keeps its arguments and is not shown a second time.
        if (!fragment.isAdded) {
            fragment.arguments = Bundle().apply {
                putBoolean(RazorPayPaymentOptionsFragment.ARG_SHOW_RECURRING, isSubscription)
                // For an order, exactly one of the subscription and shop flags is true, and any
                // app-subscription item sets the first. For example, one app subscription and one
                // shop item give SHOW_SUBSCRIPTION true and SHOW_SHOP false.
                putBoolean(RazorPayPaymentOptionsFragment.ARG_SHOW_SUBSCRIPTION, !isSubscription &&
                        subscriptionViewModel.purchaseItems.any { it.product.isAppSubscription() })
                putBoolean(RazorPayPaymentOptionsFragment.ARG_SHOW_SHOP, !isSubscription &&
                        subscriptionViewModel.purchaseItems.none { it.product.isAppSubscription() })
            }
            fragment.show(supportFragmentManager, RazorPayPaymentOptionsFragment.TAG)
        }
    }

    private fun contactOptions(options: JSONObject): JSONObject {
        // Without a loaded user, contact and email are sent as empty strings. The options object
        // is filled in place and returned.
        val user = subscriptionViewModel.userLiveData.value
        options.put("currency", "INR")
        options.put("contact", user?.phone.orEmpty())
        options.put("email", user?.email.orEmpty())
        return options
    }

    override fun onPaymentSuccess(rzpPaymentId: String?, paymentData: PaymentData) {
        // The purchase stays in progress after a success; only the verification status clears the
        // flag.
        finishPaymentForm()
        val response = RazorPayPaymentResponse(
            success = true,
            rzpPaymentId = rzpPaymentId.orEmpty(),
            isSubscription = isSubscription,
            rzpPaymentData = paymentData,
            isRecurringSubscription = isSubscription,
            isShop = subscriptionViewModel.purchaseItems.any { it.product.isShopify() }
        )
        subscriptionViewModel.paymentResponseData.value = response
        getAnalytics().sendEvent("payment_success", null)
        showSuccessDialog(this, response)
    }

    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData) {
        finishPaymentForm()
        // Unlike success, an error ends the purchase right here.
        subscriptionViewModel.isPaymentInProgress = false
        subscriptionViewModel.paymentResponseData.value = RazorPayPaymentResponse(
            success = false,
            isSubscription = isSubscription,
            rzpPaymentData = paymentData,
            isRecurringSubscription = isSubscription,
            error = RazorPayPaymentError(errorCode, errorDescription.orEmpty())
        )
        getAnalytics().sendEvent("payment_failed", null)
        hideLoader()
        showFailureDialog(this)
    }

    private fun finishPaymentForm() {
        // Set so that onPaymentOptionsClosed, if it is called as the sheet closes, does not end
        // the purchase a second time.
        paymentSubmitted = true
        val fragment = supportFragmentManager.findFragmentByTag(RazorPayPaymentOptionsFragment.TAG) as? RazorPayPaymentOptionsFragment
        fragment?.hideLoading()
        // dismissAllowingStateLoss does not throw when the activity's state has already been
        // saved. If no sheet is found, this step is skipped.
        fragment?.dismissAllowingStateLoss()
    }

    /** The server's answer on the payment: the status dialog says so, or the failure dialog opens. */
    private fun onVerificationStatus(status: String?) {
        val dialog = statusDialog.value
        // Any status other than these three changes nothing.
        when (status) {
            NonRecurringViewModel.STATE_PROCESSING -> dialog.showProcessingState()
            NonRecurringViewModel.STATE_SUCCESS -> {
                subscriptionViewModel.isPaymentInProgress = false
                hideLoader()
                dialog.arguments?.putString("current_status", "SUCCESS")
                dialog.tintStatusIcon(R.color.transaction_status_success)
                dialog.setStatusMessage(R.string.transaction_status_success)
                dialog.setStatusImage(R.drawable.ic_success)
                // The binding is null when the dialog has no view, and the view changes are then
                // skipped.
                dialog.getBinding()?.apply {
                    linearProgress.visibility = android.view.View.INVISIBLE
                    cautionText.visibility = android.view.View.INVISIBLE
                    okButton.visibility = android.view.View.VISIBLE
                }
                subscriptionViewModel.loadUserAndSubscriptions()
            }
            NonRecurringViewModel.STATE_FAILURE -> {
                subscriptionViewModel.isPaymentInProgress = false
                hideLoader()
                dialog.arguments?.putString("current_status", "FAILURE")
                // The status dialog is dismissed only if it is added, and the failure dialog opens
                // in its place.
                if (dialog.isAdded) dialog.safeDismiss()
                showFailureDialog(this)
            }
        }
    }

    companion object {
        /** Opens the payment form for a created order (amount in paise). */
        @JvmStatic
        fun processRazorPayOrder(activity: RazorPayPaymentActivity, order: OrderIdResponse) {
            activity.isSubscription = false
            activity.paymentOptions = activity.contactOptions(JSONObject().apply {
                // Razorpay takes amounts in the currency's smallest unit, so an order amount of
                // 499 is sent as 49900.
                put("amount", order.amount * 100L)
                put("order_id", order.orderId)
                // Item names are joined with ", ", so items A and B give "A, B". A null name adds
                // an empty entry.
                put("description", order.items.joinToString { it.productDisplayName.orEmpty() })
            })
            activity.showPaymentOptions()
        }

        /** Opens the payment form for a created recurring subscription; Razorpay gives its amount. */
        @JvmStatic
        fun processRazorpaySubscription(activity: RazorPayPaymentActivity, subscription: RazorpaySubscriptionResponse) {
            activity.isSubscription = true
            // No amount is set for a subscription; recurring is set to 1 next to the subscription
            // id.
            activity.paymentOptions = activity.contactOptions(JSONObject().apply {
                put("subscription_id", subscription.id)
                put("recurring", 1)
            })
            // The amount is requested asynchronously and its answer goes to
            // SubscriptionAmountListener. The sheet opens without waiting for it.
            activity.razorpay?.getSubscriptionAmount(subscription.id, SubscriptionAmountListener(activity))
            activity.showPaymentOptions()
        }
    }
}
