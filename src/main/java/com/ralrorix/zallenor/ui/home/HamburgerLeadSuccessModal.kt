/*
 * Shows a success message that greets the signed-in user by display name, with one button that
 * dismisses the modal. Tapping outside also closes it once the view exists, and both dismissal and
 * cancellation notify dismissCallback before the base class handles them.
 */
package com.ralrorix.zallenor.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import app.ui.binding.TextButtonBinding
import app.home.callbacks.DismissModalClickListener

class HamburgerLeadSuccessModal : BaseModal() {

    override val modalTag = "HamburgerLeadSuccessModal"
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<TextButtonBinding>()
    override var widthShrinkPercentage = 0.7
    override var heightShrinkPercentage = 0.5

    /**
     * Callback to any listener that wants to be notified when the modal is dismissed or cancelled.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = TextButtonBinding.inflate(inflater, container, false)
        return bindingHelper.initBinding(binding, this) {
            val user = Firebase.auth.currentUser
            // With no signed-in user or no display name, the template gets an empty name instead
            // of failing.
            val userDisplayName = user?.displayName?:""
            bindingHelper.binding?.messageText?.text = getString(R.string.lead_success_template, userDisplayName)
            actionButton.setOnClickListener(DismissModalClickListener(this@HamburgerLeadSuccessModal))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is read once the view exists; when it is null the call is skipped.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs first, then the base class completes the dismissal; onCancel below
        // follows the same order.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onCancel(dialog)
    }
}
