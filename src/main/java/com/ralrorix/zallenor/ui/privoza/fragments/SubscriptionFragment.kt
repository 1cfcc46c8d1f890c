/*
 * Shows a list of payment plans, loads them into the view model and passes the chosen plan to the
 * host activity's payment callbacks, while also serving as the Play Billing purchase listener.
 * Plans travel from an RxJava subscription on the io scheduler into the view model, then through
 * productsLiveData to an observer tied to the view lifecycle. Taps on the list or the help button
 * come back through listener objects that call onProductSelected, purchase or selectPlan. The
 * host's callbacks are captured in onAttach, and the binding exists only while the view does, so
 * both are nullable.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.core.observer.LiveDataObserver
import app.ui.binding.FragmentSubscriptionBinding
import app.core.PaymentCallbacks
import app.core.ScopeProvider
import app.privoza.PrivoZaListener
import app.batch.adapter.PaymentPlanAdapter
import app.privoza.listeners.BillingErrorLogger
import app.privoza.listeners.NoOpAction
import app.privoza.listeners.PaymentPlanClickHandler
import app.privoza.listeners.PaymentPlansObserver
import app.privoza.listeners.SelectedPlanClickListener
import app.privoza.listeners.SubscriptionViewModelFactory
import app.payment.viewmodel.NonRecurringViewModel
import app.payment.viewmodel.PaymentPlansErrorLogger
import app.payment.viewmodel.ProductListConsumer
import app.payment.viewmodel.SubscriptionPlansErrorLogger
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.domain.model.payments.PurchaseItemModel
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

class SubscriptionFragment : Fragment, PurchasesUpdatedListener, ScopeProvider {

    /**
     * Set in onAttach only when the host implements PaymentCallbacks; otherwise the safe calls in
     * onProductSelected drop every plan choice without any error.
     */
    private var listener: PaymentCallbacks? = null
    private var secondaryListener: PrivoZaListener? = null

    lateinit var adapter: PaymentPlanAdapter
    /**
     * Filled by the only constructor; the viewModel property below is built by
     * SubscriptionViewModelFactory instead.
     */
    val viewModelProvider: Provider<NonRecurringViewModel>

    lateinit var helper: AnalyticsTracker
    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<FragmentSubscriptionBinding>()

    val viewModel: NonRecurringViewModel by viewModels {
        SubscriptionViewModelFactory(this)
    }

    /**
     * Read from the host activity's intent on first access and then cached; it is false when there
     * is no activity or no extra, and it also seeds isOneTimePurchase.
     */
    private val triggerPurchase by lazy {
        activity?.intent?.getBooleanExtra("trigger_purchase", false) ?: false
    }

    /**
     * Created on first use with this fragment as its purchase listener; requireContext throws if
     * that first use happens while the fragment is detached.
     */
    val billingClient by lazy {
        BillingClient.newBuilder(requireContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    private val statusDialog by lazy {
        val dialog = TransactionStatusDialog()
        val args = Bundle()
        args.putString("current_status", "PROCESSING")
        dialog.arguments = args
        dialog.onRetry = NoOpAction
        dialog
    }

    /**
     * Null before onCreateView and after the view is destroyed, which is why callers reach views
     * through safe calls.
     */
    val binding: FragmentSubscriptionBinding?
        get() = viewLifeCycleHelper.binding

    constructor(viewModelProvider: Provider<NonRecurringViewModel>) : super() {
        this.viewModelProvider = viewModelProvider
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A null list ends the callback before the response code is checked, so error codes that
        // arrive without purchases are never logged.
        if (purchases == null) return

        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Acknowledge every completed purchase that has not been acknowledged yet
                for (purchase in purchases) {
                    // Only purchases that are PURCHASED and not yet acknowledged pass; for
                    // example, with one unacknowledged PURCHASED item and one PENDING item, only
                    // the first is acknowledged.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) continue
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // The acknowledgement runs asynchronously, and its result goes to
                    // BillingErrorLogger rather than back to this fragment.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, BillingErrorLogger.INSTANCE)
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
            }
            else -> {
                timber.log.Timber.e("")
            }
        }
    }

    /**
     * Assumes the context is always a PrivoZaActivity; any other host fails the cast at
     * runtime.
     */
    override val scope: androidx.appcompat.app.AppCompatActivity get() {
        return requireContext() as PrivoZaActivity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The two checks are independent, so a host may fill both listeners, one of them, or
        // neither.
        if (context is PaymentCallbacks) listener = context
        if (context is PrivoZaListener) secondaryListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false for a missing key, so showOffersPlan is set whenever arguments
        // exist and stays unchanged only when they are null.
        arguments?.getBoolean("offers_plans")?.let {
            viewModel.showOffersPlan = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return viewLifeCycleHelper.bindView(FragmentSubscriptionBinding.inflate(inflater, container, false), this) {
            plansList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@SubscriptionFragment.adapter
            }
            // adapter is lateinit and must be assigned before the view is created, or this line
            // throws UninitializedPropertyAccessException.
            adapter.listener = PaymentPlanClickHandler(this@SubscriptionFragment)
            this.helpButton.setOnClickListener(SelectedPlanClickListener(this@SubscriptionFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so user and subscription data reload each time the screen returns
        // to the foreground.
        viewModel.loadUserAndSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is registered with the view model through addDisposable rather than
        // with viewLifecycleOwner, so each onViewCreated adds a new one; work runs on io and
        // results reach ProductListConsumer on the main thread.
        viewModel.addDisposable(
            viewModel.dataRepository.getSubscriptionPlansObservable(viewModel.showOffersPlan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(PaymentPlansErrorLogger.INSTANCE)
                .subscribe(ProductListConsumer(viewModel), SubscriptionPlansErrorLogger.INSTANCE)
        )

        // Bound to viewLifecycleOwner so plan updates stop once the view is destroyed.
        viewModel.productsLiveData.observe(viewLifecycleOwner, LiveDataObserver(PaymentPlansObserver(this, viewModel)))

        // The cast throws if the host is not a PrivoZaActivity.
        if (triggerPurchase) {
            (activity as PrivoZaActivity).resetPaymentState()
        }
    }

    fun onProductSelected(product: Product, selection: String) {
        // For "google_play", the play store button is clicked first, and the product is then still
        // passed to the listener below.
        if (selection == "google_play") {
            binding?.playStoreButton?.performClick()
        }

        // Recurring subscriptions go to showItemError, which buys them as a subscription;
        // other products go to purchaseItems.
        if (product.isRecurringSubscription()) {
            listener?.showItemError(PurchaseItemModel(product), selection)
        } else {
            listener?.purchaseItems(listOf(PurchaseItemModel(product)), selection = selection)
        }
    }

    /** The analytics tracker and the plans' adapter, under the names the plan listeners use. */
    val trackEventHelper: AnalyticsTracker
        get() = helper

    val planAdapter: PaymentPlanAdapter
        get() = adapter

    /** True when the screen was opened to buy the plan at once ("trigger_purchase"). */
    val isOneTimePurchase: MutableLiveData<Boolean> by lazy { MutableLiveData(triggerPurchase) }

    /**
     * Same as onProductSelected, under the name the plan listeners call.
     */
    fun purchase(product: Product, selection: String) = onProductSelected(product, selection)

    /** The plan listeners choose a plan through this fragment. */
    fun getPresenter(): SubscriptionFragment = this

    /** Buys the listed plan with this id. */
    fun selectPlan(productId: String) {
        // Searches only the adapter's current list; an unknown id does nothing, and the empty
        // selection means the play store button is never clicked.
        adapter.products.firstOrNull { it.id == productId }?.let { onProductSelected(it, "") }
    }

    companion object {
        const val defaultCode = 0
    }
}
