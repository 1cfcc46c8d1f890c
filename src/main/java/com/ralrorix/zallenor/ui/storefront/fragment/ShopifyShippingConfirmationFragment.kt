/*
 * Shows a checkout order summary: the cart and shipping details come from navigation arguments and
 * fill the totals, the optional discount and amount-to-pay rows, the delivery address and a
 * vertical product list. onCreateView inflates the binding and passes it to a view-lifecycle
 * helper, together with the setup lambda built by onViewBound. Two view models are created in the
 * activity's store through factories that receive this fragment, and the user and child LiveData
 * are observed for as long as the view lives. When the host intent carries the purchase flag, the
 * payment state is reset and the continue button is clicked, so checkout starts without a tap.
 */
package com.ralrorix.zallenor.ui.storefront.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.observer.LiveDataObserver
import app.ui.binding.ShippingConfirmationBinding
import app.core.PaymentCallbacks
import app.checkout.cart.ConfirmationAdapter
import app.checkout.shipping.RazorpayCheckoutListener
import app.checkout.shipping.ShippingConfirmationChildCallback
import app.checkout.shipping.ShippingConfirmationStateFactory
import app.checkout.shipping.ShippingConfirmationUserCallback
import app.checkout.shipping.ShippingConfirmationViewModelFactory
import app.checkout.shipping.ShippingDetailsNavigationListener
import app.checkout.shipping.ShopifyShippingConfirmationFragmentArgs
import app.cart.viewmodel.UserChildViewModel
import app.payment.viewmodel.NonRecurringViewModel as SubscriptionViewModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.User
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import javax.inject.Provider

class ShopifyShippingConfirmationFragment(
    private val viewModelProvider: Provider<UserChildViewModel>,
    val subscriptionViewModelProvider: Provider<SubscriptionViewModel>
) : Fragment() {


    companion object {
        const val DEFAULT_MODE = 0
    }

    /** The provider of the shipping (user and child) view model. */
    val shippingViewModelProvider: Provider<UserChildViewModel> get() = viewModelProvider

    @JvmField var paymentCallbacks: PaymentCallbacks? = null

    private val viewBindingHelper = FragmentViewLifeCycleHelperImpl<ShippingConfirmationBinding>()

    val binding: ShippingConfirmationBinding?
        get() = viewBindingHelper.binding


    /**
     * Read from the host intent once, on first access, and then cached for the life of this
     * fragment instance. It is false when there is no activity or the extra is absent.
     */
    private val triggerPurchase: Boolean by lazy {
        activity?.intent?.getBooleanExtra("trigger_purchase", false) ?: false

    }

    /**
     * Only a host that implements PaymentCallbacks is stored. Any other host leaves the field
     * unchanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentCallbacks) {
            paymentCallbacks = context
        }
    }

    /**
     * Returns a lambda whose receiver is the binding. It fills the summary, wires the click
     * listeners, attaches the list and subscribes to the shared view model.
     */
    private fun onViewBound(): ShippingConfirmationBinding.() -> Unit = {
        requireActivity().findViewById<AppCompatTextView>(R.id.shop_shipping_detail_title).text =
            "Summary"
        binding?.run {
            adapter.submitList(checkoutViewModel.productDetails.productList)
            // The host is cast to RazorPayPaymentActivity, so this automatic path needs that
            // activity as the host. Any other host makes the cast throw.
            if (triggerPurchase) {
                (activity as RazorPayPaymentActivity).resetPaymentState()
                binding?.continueButton?.performClick()
            }
        }

        binding?.run {


            adapter.submitList(checkoutViewModel.productDetails.productList)
            // toInt drops the fraction, so an order total of 499.99 is shown as "₹ 499".
            orderTotalTv.text = "₹ " + checkoutViewModel.productDetails.orderTotalPrice.toInt()
            // fill discounted price if any
            checkoutViewModel.productDetails.discount?.toFloat()?.takeIf {
                it > 0F
            }?.run {
                // Runs only for a discount above zero. A discount of 50.5 shows "₹ 50" and strikes
                // through the total, while a discount of 0 or null leaves these views as the
                // layout defines them.
                orderDiscountTv.visibility = View.VISIBLE
                divider3.visibility = View.VISIBLE

                orderDiscountTv.text = "₹ " + toInt()
                // OR-ing the flag adds the strike-through and keeps any paint flags already set.
                orderTotalTv.paintFlags = orderTotalTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // fill amount to pay if any
            checkoutViewModel.productDetails.toPay?.toFloat()?.takeIf {
                it > 0F
            }?.run {
                // Follows the same rule as the discount row: the row and its divider appear only
                // when the amount is above zero, and the value is truncated to a whole number.
                orderToPayTv.text = "₹ " + toInt()
                orderToPayTv.visibility = View.VISIBLE
                divider4.visibility = View.VISIBLE
            }


            changeButton.setOnClickListener(ShippingDetailsNavigationListener(this@ShopifyShippingConfirmationFragment))
            deliverToTv.text = checkoutViewModel.shippingDetails.name
            // The address reads as "address1 address2 city state-pincode", joined by single
            // spaces. An empty part leaves a double space.
            val address =
                "${checkoutViewModel.shippingDetails.address1} ${checkoutViewModel.shippingDetails.address2} ${checkoutViewModel.shippingDetails.city} ${checkoutViewModel.shippingDetails.state}-${checkoutViewModel.shippingDetails.pincode}"
            addressTv.text = address
            nameTv.text = checkoutViewModel.shippingDetails.phoneNumber
            continueButton.setOnClickListener(RazorpayCheckoutListener(this@ShopifyShippingConfirmationFragment))
        }


        shippingViewModelLazy.value.run {
            // Tying the observers to viewLifecycleOwner removes them when the view is destroyed,
            // so a recreated view does not add a second set.
            user.observe(viewLifecycleOwner, LiveDataObserver(ShippingConfirmationUserCallback(this@ShopifyShippingConfirmationFragment)))
            child.observe(viewLifecycleOwner, LiveDataObserver(ShippingConfirmationChildCallback(this@ShopifyShippingConfirmationFragment)))
        }

        binding?.cartItemRecyclerView?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.cartItemRecyclerView?.adapter = adapter

        if(triggerPurchase) {
            (activity as RazorPayPaymentActivity).resetPaymentState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewBindingHelper.initBinding(ShippingConfirmationBinding.inflate(inflater, container, false), this, onViewBound())


    /**
     * A single adapter is kept per fragment instance and reused across view recreations.
     */
    private val adapter = ConfirmationAdapter()


    /**
     * On first access the arguments bundle is parsed into the args class. Reading it before
     * arguments are set throws IllegalStateException.
     */
    private val checkoutViewModelLazy = NavArgsLazy(ShopifyShippingConfirmationFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment " + this + " has null arguments")
    }
    val checkoutViewModel: ShopifyShippingConfirmationFragmentArgs
        get() = checkoutViewModelLazy.value

    /** The confirmation arguments (cart and shipping details), as the checkout listeners read them. */
    fun getArgs() = checkoutViewModel
    /**
     * The view model is scoped to the activity's store, so other fragments of the same activity
     * that ask for this class get the same instance.
     */
    private val shippingViewModelLazy: Lazy<UserChildViewModel> = createViewModelLazy(
        UserChildViewModel::class,
        { requireActivity().viewModelStore },
        { ShippingConfirmationViewModelFactory(this) })

    val shippingViewModel: UserChildViewModel
        get() = shippingViewModelLazy.value

    internal val subscriptionViewModelLazy: Lazy<SubscriptionViewModel> = createViewModelLazy(
        SubscriptionViewModel::class,
        { requireActivity().viewModelStore },
        { ShippingConfirmationStateFactory(this) })

    private val subscriptionViewModel: SubscriptionViewModel
        get() = subscriptionViewModelLazy.value

    /**
     * The setter only assigns the backing field.
     */
    private var user: User = User()
        set(user) {
            field = user
        }


    private var child: Child? = Child()
        set(child) {
            field = child

        }

}
