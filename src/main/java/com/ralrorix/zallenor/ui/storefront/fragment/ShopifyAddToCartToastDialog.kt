/*
 * Shows a full-screen modal confirming a product added to the cart, filled from the product field
 * when its view is created. Its close and view-cart buttons each hand this dialog to a separate
 * listener.
 */
package com.ralrorix.zallenor.ui.storefront.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.image.load
import com.ralrorix.core.domain.model.ShopProduct
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import app.ui.binding.DialogShopifyToastItemAddedToCartBinding
import app.checkout.shipping.AddToCartToastDismissListener
import app.checkout.shipping.CartNavigationListener

class ShopifyAddToCartToastDialog : BaseModal() {

    /**
     * initBinding receives the inflated binding and this fragment, runs the block with the binding
     * as receiver, and its result becomes the view.
     */
    val bindingHelper = FragmentViewLifeCycleHelperImpl<DialogShopifyToastItemAddedToCartBinding>()

    /**
     * Must be assigned before onCreateView runs, or the dialog shows a default ShopProduct.
     */
    var product: ShopProduct = ShopProduct()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return bindingHelper.initBinding(
            binding = DialogShopifyToastItemAddedToCartBinding.inflate(
                inflater,
                container,
                false
            ),
            fragment = this
        ) {
            itemTitleTextView.text = product.title

            // Only the first image is used; a null or empty list passes null to load.
            itemDetailImageView.load(product.images?.firstOrNull())

            closeBtn.setOnClickListener(
                AddToCartToastDismissListener(
                    this@ShopifyAddToCartToastDialog
                )
            )

            viewMyCartBtn.setOnClickListener(
                CartNavigationListener(
                    this@ShopifyAddToCartToastDialog
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Outside taps do not cancel the dialog, while isCancelable still lets the back key cancel
        // it.
        dialog?.let {
            it.setCanceledOnTouchOutside(false)
            isCancelable = true

            it.window?.let { window ->
                window.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_dialog_fragment
                    )
                )

                // Using the display's full pixel width and height makes the window cover the
                // screen.
                window.setLayout(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels,
                )
            }
        }
    }

    override val modalTag: String get() {
        return "ShopifyAddToCartToastDialog"
    }
}
