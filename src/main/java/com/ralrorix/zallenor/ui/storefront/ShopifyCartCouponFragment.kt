/*
 * Coupon bottom sheet for the cart. It is built through the fragment factory because its
 * constructor needs a view model provider. It fills a recycler from the view model's coupon list
 * and takes the host activity as its listener on attach.
 */
package com.ralrorix.zallenor.ui.storefront

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.viewmodel.CartCheckoutViewModel
import app.checkout.cart.CouponAdapter
import app.core.observer.LiveDataObserver
import app.storefront.listeners.CartCouponViewModelFactory
import app.storefront.listeners.CartCouponsListConsumer
import app.storefront.listeners.ShopifyCouponListener
import app.ui.binding.FragmentShopifyCartCouponBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import javax.inject.Provider

/**
 * The cart's coupon sheet: lists the available coupons against the cart total (applicable ones
 * first) and hands the one picked to the cart screen ([ShopifyCouponListener]).
 */
class ShopifyCartCouponFragment(
    val viewModelProvider: Provider<CartCheckoutViewModel>
) : BottomSheetDialogFragment() {

    /**
     * Holds the binding only while the view exists, since initBinding ties it to the view
     * lifecycle.
     */
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<FragmentShopifyCartCouponBinding>()
    val binding: FragmentShopifyCartCouponBinding? get() = bindingHelper.binding

    /**
     * Created lazily on first access, with a factory that receives this fragment.
     */
    val viewModel by viewModels<CartCheckoutViewModel> {
        CartCouponViewModelFactory(this)
    }

    val couponAdapter = CouponAdapter()

    /** The screen that receives the chosen coupon: the host activity, when it listens. */
    var activityListener: ShopifyCouponListener? = null

    /** The cart's subtotal the coupons are checked against. */
    var totalAmount: Int = 0

    /** A child not signed up: coupons usable once per customer do not apply. */
    var isFreeUser: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener leaves this null rather than failing.
        activityListener = context as? ShopifyCouponListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the sheet keeps no reference to an activity it has left.
        activityListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = bindingHelper.initBinding(FragmentShopifyCartCouponBinding.inflate(inflater, container, false), this) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = couponAdapter
        // Observed with the view's lifecycle, so a recreated view adds a fresh observer and the
        // old one stops with its view.
        viewModel.couponList.observe(viewLifecycleOwner, LiveDataObserver(CartCouponsListConsumer(this@ShopifyCartCouponFragment)))
    }

    /** Shows the sheet for a cart whose subtotal is [totalAmount]. */
    fun show(fragmentManager: FragmentManager, totalAmount: Int, isFreeUser: Boolean) {
        // Stored before showing, and updated even when the sheet is already open.
        this.totalAmount = totalAmount
        this.isFreeUser = isFreeUser
        // A second call while the sheet is added, such as a double tap, shows no duplicate sheet.
        if (!isAdded) {
            show(fragmentManager, "ShopifyCartCouponFragment")
        }
    }
}
