/*
 * Shows a modal warning whose title text is the message field, with a close button and a secondary
 * button that each get a click listener built around this dialog. Size and show logic come from
 * BaseModal; here the window takes 65% of the screen width and 60% of its height.
 */
package com.ralrorix.core.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.animation.showView
import app.ui.adapters.ExpiryWarningCancelListener
import app.ui.adapters.ExpiryWarningConfirmListener
import app.ui.binding2.TextButtonsBinding
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R

class SubscriptionExpiryWarningDialog() : BaseModal() {

	private val bindingHelper = FragmentViewLifeCycleHelperImpl<TextButtonsBinding>()
	/**
	 * BaseModal's show methods look up and remove any fragment already under this tag before
	 * adding this one.
	 */
	override val modalTag: String
		get() = "HomeScreenDialog"
	/**
	 * On a 1080 x 1920 screen, BaseModal's width and height come to 702 x 1152 pixels.
	 */
	override var widthShrinkPercentage = 0.65
	override var heightShrinkPercentage = 0.60
	@JvmField
	var listener: ExpiryActionListener? = null
	var message = ""
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {


		val view = inflater.inflate(R.layout.dialog_subscription_expiry_warning, container, false)
		// The lambda runs with the binding as receiver, so closeBtn, secondaryButton and root are
		// its views.
		return bindingHelper.bindView(TextButtonsBinding.bind(view), this) {
			activity?.let { hostActivity ->
				root.background = ContextCompat.getDrawable(hostActivity, R.drawable.round_sided_drawable)
				root.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#CCFFFFFF"))
			}
			closeBtn.showView()
			closeBtn.setOnClickListener(ExpiryWarningConfirmListener(this@SubscriptionExpiryWarningDialog))
			secondaryButton.setOnClickListener(ExpiryWarningCancelListener(this@SubscriptionExpiryWarningDialog))

			refreshMessage()
		}
	}

	/**
	 * Does nothing while the binding is null, before the view exists or after it is gone, so set
	 * message before showing or call this again after changing it.
	 */
	fun refreshMessage() {
		bindingHelper.binding?.titleText?.text = message
	}

	companion object {
		const val UNSET_VALUE = 0
	}


	interface ExpiryActionListener {
		fun onConfirm()

		fun onCancel()

	}
}
