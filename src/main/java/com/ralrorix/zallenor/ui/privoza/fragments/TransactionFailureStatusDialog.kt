/*
 * Shows a payment-failure modal on the shared PaymentStatusBinding layout. On inflation it hides
 * the status text, image and progress bar, and shows the caution message with the retry, support
 * and OK buttons. It also attaches the adapter to the status list. Callers supply behaviour
 * through the three nullable callbacks, which the buttons read at click time, so they can be set
 * before or after the view exists. Only the OK button also dismisses the dialog.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import app.ui.binding.PaymentStatusBinding
import app.batch.adapter.TransactionStatusAdapter

class TransactionFailureStatusDialog : BaseModal() {
    override val modalTag = "TransactionStatusModal"
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<PaymentStatusBinding>()
    /**
     * These are read when a button is clicked, not when the view is built, so a callback assigned
     * later still takes effect; a null callback makes that click do nothing beyond any dismiss.
     */
    @JvmField var onRetry: (() -> Unit)? = null
    @JvmField var onDismiss: (() -> Unit)? = null
    @JvmField var onContinue: (() -> Unit)? = null
    /**
     * Replacing this after onCreateView does not reach the recycler, which keeps the instance it
     * was given at inflation.
     */
    var adapter = TransactionStatusAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout using view binding
        val binding = PaymentStatusBinding.inflate(inflater, container, false)

        // Set up the views and return the root view of the binding
        return bindingHelper.bindView(binding, this) {
            // Set up the root view
            root.clipToOutline = true

            // Click listeners
            okButton.setOnClickListener {
                onDismiss?.invoke()
                dialog?.dismiss()
            }

            transactionStatusOkButton.apply {
                setOnClickListener {
                    onContinue?.invoke()
                }
            }

            retryButton.apply {
                setOnClickListener {
                    onRetry?.invoke()
                }
            }

            supportButton.apply {
                setOnClickListener {
                    onDismiss?.invoke()
                }
            }

            // Set the background drawable
            root.setBackgroundResource(R.drawable.paymenet_status_dialog_bg)

            // Restore the status text from the saved state
            savedInstanceState?.let {
                // This reads the helper's binding rather than the lambda receiver, and the text
                // restored here is hidden again by the block below.
                bindingHelper.binding?.transactionStatusText?.text = it.getString("exp_text")
            }

            // Set UI elements only if binding is non-null
            bindingHelper.binding?.apply {
                transactionStatusText.isInvisible = true
                statusImage.isInvisible = true
                cautionText.text = "Your payment has failed, please try again"
                cautionText.isInvisible = false
                retryButton.isInvisible = false
                supportButton.isInvisible = false
                okButton.isInvisible = false
                linearProgress.isInvisible = true
            }

            transactionStatusRecycler.adapter = adapter
        }
    }
}
