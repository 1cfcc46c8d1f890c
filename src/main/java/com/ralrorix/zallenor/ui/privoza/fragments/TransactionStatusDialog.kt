/*
 * Drives a payment-status modal that opens in a processing state and gives callers helpers to
 * change the icon tint, message and image afterwards. The helpers all go through getBinding, so
 * they only act while bindingHelper holds a binding; otherwise they return null and change
 * nothing. Every button invokes its callback first and then dismisses the dialog, so callbacks run
 * while the dialog is still showing.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import app.ui.binding.PaymentStatusBinding
import app.batch.adapter.TransactionStatusAdapter

class TransactionStatusDialog : BaseModal() {
    override val modalTag = "TransactionStatusModal"
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<PaymentStatusBinding>()
    @JvmField var onRetry: (() -> Unit)? = null
    @JvmField var onDismiss: (() -> Unit)? = null
    @JvmField var onContinue: (() -> Unit)? = null
    var adapter = TransactionStatusAdapter()

    // Utility function to tint the status icon
    fun tintStatusIcon(@ColorRes color: Int): PaymentStatusBinding? = getBinding()?.apply {
        // A single resolved colour is wrapped in a state list, so the tint is the same for every
        // view state.
        statusImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, color))
    }

    // Utility function to set the status message
    fun setStatusMessage(@StringRes message: Int): PaymentStatusBinding? = getBinding()?.apply {
        transactionStatusText.text = root.context.getString(message)
        // A message set through this helper is always shown, even if the text view had been hidden
        // before.
        transactionStatusText.isVisible = true
    }

    // Set the status image
    fun setStatusImage(@DrawableRes drawable: Int): PaymentStatusBinding? = getBinding()?.apply {
        statusImage.setImageDrawable(ContextCompat.getDrawable(root.context, drawable))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = PaymentStatusBinding.inflate(inflater, container, false)
        return bindingHelper.bindView(binding, this) {
            // Set up the root view
            root.clipToOutline = true

            // Click listeners
            okButton.setOnClickListener {
                onDismiss?.invoke()
                dialog?.dismiss()
            }

            transactionStatusOkButton.setOnClickListener {
                onContinue?.invoke()
                dialog?.dismiss()
            }

            retryButton.setOnClickListener {
                onRetry?.invoke()
                dialog?.dismiss()
            }

            supportButton.setOnClickListener {
                onDismiss?.invoke()
                dialog?.dismiss()
            }

            // Restore the status text from the saved state
            savedInstanceState?.let {
                bindingHelper.binding?.transactionStatusText?.text = it.getString("exp_text")
            }

            showProcessingState()

            // Reassigning adapter after this line does not reach the recycler, which keeps the
            // instance it was given here.
            transactionStatusRecycler.adapter = adapter
        }
    }

    // Helper to get binding
    fun getBinding(): PaymentStatusBinding? = bindingHelper.binding

    // Processing state configuration
    fun showProcessingState() {
        getBinding()?.apply {
            // These calls go to the dialog's own helpers, each of which fetches the binding again;
            // setStatusMessage also makes the status text visible.
            tintStatusIcon(R.color.transaction_status_processing)
            setStatusMessage(R.string.transaction_status_processing)
            setStatusImage(R.drawable.ic_access_time)
            // While the payment is pending, this hides the OK and support buttons and shows the
            // progress bar. Retry and continue keep whatever visibility the layout gives them.
            okButton.isInvisible = true
            linearProgress.isInvisible = false
            cautionText.isInvisible = false
            supportButton.isInvisible = true
        }
    }
}
