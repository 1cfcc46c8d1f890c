/*
 * Shows the shopping cart as a bottom-sheet dialog that opens fully expanded, backed by a
 * ProductViewModel taken from the host activity's view model store. The binding is created in
 * onCreateView, and the list adapter's delete callback removes items through the view model's
 * repository. Each Rx subscription runs on the io scheduler, delivers on the main thread and is
 * handed to the view model to keep. When the sheet is dismissed, the cart is fetched again and
 * passed to PurchaseItemsConsumer, and purchaseItems emissions reach CartItemsObserver.
 */
package com.ralrorix.zallenor.ui.shop.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import app.ui.binding.StepperSectionBinding
import app.core.PaymentCallbacks
import app.payment.viewmodel.CartFetchErrorLogger
import app.payment.viewmodel.CartRemoveErrorLogger
import app.payment.viewmodel.IntegerIgnorer
import app.payment.viewmodel.NonRecurringViewModel
import app.payment.viewmodel.PurchaseItemsConsumer
import app.payment.viewmodel.ProductViewModel
import app.shop.product.adapter.CartAdapter
import app.shop.ui.CartCheckoutClickListener
import app.shop.ui.CartDismissClickListener
import app.shop.ui.CartItemsObserver
import app.shop.ui.ShopCartViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrorix.core.domain.model.Product
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.shop.ProductActivity
import com.ralrorix.zallenor.ui.shop.ShopActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider

class ShopCartFragment(
    val viewModelProvider: Provider<ProductViewModel>,
    val subsViewModelProvider: Provider<NonRecurringViewModel>
) : BottomSheetDialogFragment() {
    companion object {
        const val zeroCode = 0

        // Intent that reopens the shop screen hosting this cart, or null for any other host.
        @JvmStatic fun buildBackIntent(shopCartFragment: ShopCartFragment): Intent? {
            // The branch is chosen by the host activity's runtime type, so a cart shown over any
            // other activity yields no back intent.
            return when (shopCartFragment.activity) {
                is ProductActivity -> {
                    Intent(shopCartFragment.requireContext(), ProductActivity::class.java).apply {
                        // Copies the group id from the host's own launch intent; if that extra is
                        // absent, getStringExtra returns null and null is stored.
                        putExtra(
                            "selected_product_group_id", shopCartFragment.activity?.intent?.getStringExtra(
                                "selected_product_group_id"
                            )
                        )
                    }
                }

                is ShopActivity -> {
                    Intent(shopCartFragment.requireContext(), ShopActivity::class.java)
                }

                else -> null
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in its super
        // implementation.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        // Forces the sheet open at full height instead of the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<StepperSectionBinding>()
    /**
     * Readable only while the fragment's view exists, since the helper binds it in onCreateView.
     */
    val binding get() = viewLifeCycleHelper.binding


    /**
     * Scoped to the activity's store, so the fragment shares the instance with its host and the
     * instance outlives this dialog; that is why disposables are handed to it.
     */
    val viewModel: ProductViewModel by createViewModelLazy(
        ProductViewModel::class,
        { requireActivity().viewModelStore },
        { ShopCartViewModelFactory(this) },
    )

    /**
     * Passes onDelete as the per-item delete handler.
     */
    @JvmField var cartAdapter = CartAdapter(::onDelete)

    private fun onDelete(prdt: Product) {
        // The removal's integer result is discarded, and errors are only logged.
        val disposable = viewModel.repository.dataRepository.removeCartItem(prdt.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IntegerIgnorer.INSTANCE, CartRemoveErrorLogger.INSTANCE)
        viewModel.addDisposable(disposable)
        // The toast appears as soon as the request is subscribed, before the removal finishes and
        // even if it later fails.
        Toast.makeText(requireContext(), "Item removed from cart", Toast.LENGTH_SHORT).show()
    }

    @JvmField var callbacks: PaymentCallbacks? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host may not implement PaymentCallbacks, in which case callbacks stays null.
        callbacks = context as? PaymentCallbacks
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_shop_cart, container, false)
        return viewLifeCycleHelper.bindView(StepperSectionBinding.bind(view), this) {
            cartRv.adapter = cartAdapter
            closeBtn.setOnClickListener(CartDismissClickListener(this@ShopCartFragment))
            // The checkout listener receives both the fragment and the binding.
            checkoutBtn.setOnClickListener(CartCheckoutClickListener(this@ShopCartFragment, this))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The cart is reloaded before super.onDismiss runs, and the result is delivered to a
        // consumer that holds the shared view model.
        val disposable = viewModel.repository.getCartProducts().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PurchaseItemsConsumer(viewModel),
                CartFetchErrorLogger.INSTANCE,
            )
        viewModel.addDisposable(disposable)
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.purchaseItems.observe(this, CartItemsObserver(this))
    }
}
