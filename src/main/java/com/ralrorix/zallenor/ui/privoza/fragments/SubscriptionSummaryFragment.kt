package com.ralrorix.zallenor.ui.privoza.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import com.google.android.material.button.MaterialButton
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.zallenor.R
import app.ui.binding.PlayerControlsBinding

/**
 * Full-screen payment-method picker: tapping one of the three cards selects it, clears the other
 * two and restyles the proceed button.
 */
class SubscriptionSummaryFragment : BaseModal() {
    override val modalTag: String = "SubscriptionSummaryDialog"
    /**
     * Shown after the rupee sign without formatting; it must be set before the view is created, or
     * the text reads "null".
     */
    var price: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // styleIndex is 0, which is DialogFragment.STYLE_NORMAL, so only the full-screen theme
        // changes the look.
        setStyle(styleIndex, R.style.AppTheme_FullScreenDialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PlayerControlsBinding.inflate(inflater, container, false).apply {
        // A string built here when the view is created; later changes to price do not update it.
        priceText.text = "\u20B9" + price

        parentMenuCloseBtn.setOnClickListener {
            dialog?.cancel()
        }

        // Each card listener selects its own card and clears the other two, so at most one radio
        // button stays checked.
        cardsCl.setOnClickListener {
            selectCard(cardsCl)
            deselectCard(netBankingCl)
            deselectCard(upiCl)

            // Change the text color of proceedBtn to white and background to kutu_blue
            styleProceedButton(proceedBtn)
        }

        upiCl.setOnClickListener {
            // Select the UPI card
            selectCard(upiCl)

            // Unselect other payment methods
            deselectCard(netBankingCl)
            deselectCard(cardsCl)

            // Change the text color of proceedBtn to white and background to kutu_blue
            styleProceedButton(proceedBtn)
        }

        netBankingCl.setOnClickListener {
            selectCard(netBankingCl)
            deselectCard(upiCl)
            deselectCard(cardsCl)

            // Change the text color of proceedBtn to white and background to kutu_blue
            styleProceedButton(proceedBtn)
        }

        // This initial selection uses netBankingContainer, not netBankingCl, so tapping a card
        // afterwards does not clear it.
        selectCard(netBankingContainer)
    }.root

    /** The payment method picked last ("card", "upi" or "netbanking"), as the Java card listeners set it. */
    @JvmField var selectedPaymentMethod: String? = null

    companion object {
        const val styleIndex = 0

        // The card helpers below, for the Java card listeners (PaymentMethodSelectListener,
        // SubscriptionUpiClickListener, SubscriptionNetBankingClickListener), under the names
        // they call.
        @JvmStatic
        fun selectCard(fragment: SubscriptionSummaryFragment, container: ViewGroup) = fragment.selectCard(container)

        @JvmStatic
        fun deselectCard(fragment: SubscriptionSummaryFragment, container: ViewGroup) = fragment.deselectCard(container)

        @JvmStatic
        fun styleProceedButton(fragment: SubscriptionSummaryFragment, button: MaterialButton) =
            fragment.styleProceedButton(button)

        @JvmStatic
        fun selectOption(fragment: SubscriptionSummaryFragment, container: ViewGroup) = selectCard(fragment, container)

        @JvmStatic
        fun deselectOption(fragment: SubscriptionSummaryFragment, container: ViewGroup) = deselectCard(fragment, container)

        @JvmStatic
        fun updateProceedButton(fragment: SubscriptionSummaryFragment, button: MaterialButton) =
            styleProceedButton(fragment, button)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Widens the dialog window to fill the screen; this runs in onStart because the window
            // exists only once the dialog is shown.
            it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        isCancelable = true
    }
}

// Checks the card's RadioButton, tints it check_green and applies the selected background
private fun SubscriptionSummaryFragment.selectCard(container: ViewGroup) {
    // Only direct children are searched; a RadioButton nested deeper is not found and only the
    // background changes.
    val radioButton = container.children.firstOrNull { it is RadioButton } as? RadioButton
    radioButton?.apply {
        isChecked = true
        buttonTintList = ColorStateList.valueOf(requireContext().getColor(R.color.check_green))
    }
    container.background = AppCompatResources.getDrawable(requireContext(), R.drawable.payment_selection_card_bg)
}

// Unchecks the card's RadioButton, tints it text_light and applies the unselected background
private fun SubscriptionSummaryFragment.deselectCard(container: ViewGroup) {
    val radioButton = container.children.firstOrNull { it is RadioButton } as? RadioButton
    radioButton?.apply {
        isChecked = false
        buttonTintList = ColorStateList.valueOf(requireContext().getColor(R.color.text_light))
    }
    container.background = AppCompatResources.getDrawable(requireContext(), R.drawable.payment_selection_card_bg_unselected_bg)
}

// Helper function to style the proceedBtn with text color white and background color kutu_blue
private fun SubscriptionSummaryFragment.styleProceedButton(button: MaterialButton) {
    button.setTextColor(ColorStateList.valueOf(requireContext().getColor(R.color.white)))
    button.setBackgroundColor(requireContext().getColor(R.color.kutu_blue))
}
