/*
 * Runs the payment form as a bottom sheet. On attach it takes Razorpay, the error texts and the
 * callbacks from its host. On creating its view it connects the listeners of app.core to each
 * field and button, and once the view exists it observes the form state and asks Razorpay for its
 * payment methods. validateForm reads the "method" field of paymentParams to decide which fields
 * must be complete, then sets payButtonEnabled, whose observer styles the pay button. showOptions
 * arranges the method rows from the loaded config, and all view work stops once onDestroyView has
 * cleared the binding.
 */
package com.ralrorix.zallenor.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.CancelTransactionClickListener
import app.core.CardExpiryFocusListener
import app.core.CardMethodClickListener
import app.core.CardNumberFocusListener
import app.core.CardNumberWatcher
import app.core.ClearFieldsClickListener
import app.core.ConfigLoadedHandler
import app.core.EnabledStateObserver
import app.core.ExpiryDateWatcher
import app.core.FormRefreshWatcher
import app.core.NetbankingClickListener
import app.core.PayClickListener
import app.core.PaymentCallbacks
import app.core.UpiInputWatcher
import app.core.ValidationRefreshWatcher
import app.ui.binding.PaymentOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrorix.core.domain.model.PaymentMethods
import com.ralrorix.core.domain.model.errors.ErrorMessages
import com.razorpay.Razorpay
import org.json.JSONObject

/**
 * The payment form of the payment screens, a bottom sheet over [RazorPayPaymentActivity]: the
 * methods on offer (card, UPI, net banking, as the payment options config allows for recurring
 * subscriptions, subscriptions or the shop), their fields checked as they are typed, and the pay
 * button, which hands the filled request to [callbacks] (the activity) to submit through Razorpay.
 * The listeners of `app.core` do the work; this class holds the state they share.
 */
class RazorPayPaymentOptionsFragment : BottomSheetDialogFragment() {

    /** The request being filled in; choosing a method points [paymentData] at it. */
    @JvmField
    var basePaymentData = PaymentRequest()

    /**
     * Starts as the same object as basePaymentData; paymentParams reads and replaces it, while
     * requestParams always returns basePaymentData.
     */
    @JvmField
    var paymentData: PaymentRequest = basePaymentData

    var paymentParams: PaymentRequest
        get() = paymentData
        set(value) {
            paymentData = value
        }

    val requestParams: PaymentRequest
        get() = basePaymentData

    /** The request's fields, filled by the listeners of `app.core`, which call [put] without a try. */
    class PaymentRequest : JSONObject() {
        /**
         * Calls JSONObject's put and returns this request, so puts can be chained and the result
         * keeps the PaymentRequest type.
         */
        override fun put(name: String, value: Any?): PaymentRequest = apply { super.put(name, value) }
    }

    /** Whether the filled form can be paid; the pay button's style follows it. */
    @JvmField
    val payButtonEnabled = MutableLiveData(false)

    /**
     * Another name for payButtonEnabled, the same LiveData.
     */
    val submitEnabled: MutableLiveData<Boolean>
        get() = payButtonEnabled

    /** True while the payment is being submitted or the order is still being created. */
    @JvmField
    val isLoading = MutableLiveData(false)

    /**
     * When this becomes true, the observer made in onViewCreated runs validateForm; setBankLabel
     * with an empty label sets it back to false.
     */
    @JvmField
    val netBankingSelected = MutableLiveData(false)

    /** The server's texts for payment errors, from the activity. */
    @JvmField
    var errorMessages = ErrorMessages()

    val messages: ErrorMessages
        get() = errorMessages

    /**
     * Taken from the host in onAttach, and null when the host is not a RazorPayPaymentActivity. In
     * that case no web view is given to Razorpay, no payment methods are fetched, and a card
     * number counts as valid from twelve characters on.
     */
    @JvmField
    var razorpay: Razorpay? = null

    /**
     * The host as PaymentCallbacks, or null when the host does not implement it.
     */
    var callbacks: PaymentCallbacks? = null

    /**
     * Read from the fragment arguments in onCreate; all three stay false when no arguments were
     * set.
     */
    var showRecurring = false
    var showSubscription = false
    var showShop = false

    /** The banks of the net-banking picker, built when Razorpay has sent its payment methods. */
    var bankAdapter: ArrayAdapter<String>? = null

    @JvmField
    var bankListDialog: AlertDialog? = null

    /**
     * Throws IllegalStateException while bankListDialog is null, so read it only after the bank
     * list has come in.
     */
    var bankDialog: AlertDialog
        get() = bankListDialog ?: throw IllegalStateException("The bank list has not been received")
        set(value) {
            bankListDialog = value
        }

    /** The chosen bank's name, and its Razorpay code, which is sent with the payment. */
    var bankKey: String = ""
    /**
     * validateForm counts net banking as complete only while this is non-empty; setBankLabel can
     * only clear it.
     */
    var bankDisplayName: String = ""

    /**
     * Read-only alias of bankKey.
     */
    val bankName: String
        get() = bankKey

    /**
     * Read-only alias of bankDisplayName.
     */
    val selectedBank: String
        get() = bankDisplayName

    /** Where the chosen bank's name is shown. */
    @JvmField
    var selectedBankView: AppCompatTextView? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null exactly while the view
     * exists.
     */
    private var binding: PaymentOptionsBinding? = null

    /**
     * Throws when read outside that span; the companion functions read binding directly and return
     * early instead.
     */
    val viewBinding: PaymentOptionsBinding
        get() = binding ?: throw IllegalStateException("The payment options are not on screen")

    val isViewDestroyed: Boolean
        get() = binding == null

    /**
     * Both this and netbankingInputLayout return the same selectedBankTextNetbanking view.
     */
    val netBankingInput: TextView
        get() = viewBinding.selectedBankTextNetbanking

    val netbankingInputLayout: View
        get() = viewBinding.selectedBankTextNetbanking

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast: a host without PaymentCallbacks leaves callbacks null rather than failing.
        callbacks = context as? PaymentCallbacks
        (context as? RazorPayPaymentActivity)?.let {
            razorpay = it.razorpay
            errorMessages = it.errorMessages
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showRecurring = it.getBoolean(ARG_SHOW_RECURRING)
            showSubscription = it.getBoolean(ARG_SHOW_SUBSCRIPTION)
            showShop = it.getBoolean(ARG_SHOW_SHOP)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        val binding = PaymentOptionsBinding.inflate(inflater, container, false)
        // Stored first, so viewBinding and the companion functions work from here until
        // onDestroyView.
        this.binding = binding
        with(binding) {
            // The details, summary and chosen-bank views start hidden; setBankLabel shows the bank
            // text once a non-empty label is set.
            detailsCard.isVisible = false
            summaryCard.isVisible = false
            selectedBankTextNetbanking.isVisible = false
            closeButton.setOnClickListener(CancelTransactionClickListener(this@RazorPayPaymentOptionsFragment))
            cardOption.setOnClickListener(CardMethodClickListener(this@RazorPayPaymentOptionsFragment, binding))
            upiOption.setOnClickListener(ClearFieldsClickListener(this@RazorPayPaymentOptionsFragment, binding))
            netBankingContainer.setOnClickListener(NetbankingClickListener(this@RazorPayPaymentOptionsFragment, binding))
            // The card form: number, expiry (MM/YY), CVV and the name on the card.
            addressInput.addTextChangedListener(CardNumberWatcher(binding, this@RazorPayPaymentOptionsFragment))
            addressInput.onFocusChangeListener = CardNumberFocusListener(this@RazorPayPaymentOptionsFragment, binding)
            emailInput.addTextChangedListener(ExpiryDateWatcher(binding, this@RazorPayPaymentOptionsFragment))
            emailInput.onFocusChangeListener = CardExpiryFocusListener(binding)
            // nameInput holds the CVV and phoneInput the cardholder's name, as isCardComplete
            // reads them.
            nameInput.addTextChangedListener(FormRefreshWatcher(this@RazorPayPaymentOptionsFragment))
            phoneInput.addTextChangedListener(ValidationRefreshWatcher(this@RazorPayPaymentOptionsFragment))
            // The UPI id.
            noteInput.addTextChangedListener(UpiInputWatcher(binding, this@RazorPayPaymentOptionsFragment))
            submitButton.setOnClickListener(PayClickListener(this@RazorPayPaymentOptionsFragment, binding))
            // Razorpay gets the layout's web view only when razorpay was set in onAttach.
            razorpay?.setWebView(webView)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cannot throw here, since onCreateView has just set binding.
        val binding = viewBinding
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added anew with each new view.
        payButtonEnabled.observe(viewLifecycleOwner, EnabledStateObserver(binding))
        // Only a change to true revalidates; a change to false leaves the pay button as it was.
        netBankingSelected.observe(viewLifecycleOwner, Observer { selected -> if (selected) validateForm(this) })
        // While loading, the progress layout shows and the pay button is disabled.
        isLoading.observe(viewLifecycleOwner, Observer { loading -> showLoading(binding, loading) })
        (activity as? RazorPayPaymentActivity)?.subscriptionViewModel?.paymentOptionsLiveData
            ?.observe(viewLifecycleOwner, Observer(ConfigLoadedHandler(this)))
        // The banks for net banking come from Razorpay; without them net banking is not offered.
        razorpay?.getPaymentMethods(RazorPayPaymentMethodsCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding and the bank view makes validateForm and showOptions return early,
        // and keeps no destroyed views.
        binding = null
        selectedBankView = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? RazorPayPaymentActivity)?.onPaymentOptionsClosed()
    }

    fun setBankLabel(label: String) {
        // The label is stored as bankKey whether or not it is empty.
        bankKey = label
        // An empty label clears the choice: the display name goes blank and netBankingSelected
        // turns false, so validateForm no longer sees net banking as complete.
        if (label.isEmpty()) {
            bankDisplayName = ""
            netBankingSelected.value = false
        }
        selectedBankView?.text = label
        // The chosen-bank text is visible only for a non-empty label.
        binding?.selectedBankTextNetbanking?.isVisible = label.isNotEmpty()
    }

    fun setCardLabel(label: String) {
        // Shown as helper text under the card number field; isCardComplete passes Razorpay's card
        // network here.
        binding?.addressLayout?.helperText = label
    }

    fun hideLoading() {
        isLoading.value = false
    }

    private fun showLoading(binding: PaymentOptionsBinding, loading: Boolean) {
        binding.progressLayout.isVisible = loading
        // Disabling the button while loading stops a second pay click during submission.
        binding.submitButton.isEnabled = !loading
    }

    /** Whether the card form holds a number Razorpay accepts, an expiry, a CVV and a name. */
    private fun isCardComplete(binding: PaymentOptionsBinding): Boolean {
        // A null text reads as an empty string, which fails every check below.
        val number = binding.addressInput.text?.toString().orEmpty()
        // Razorpay checks the number when it is present; without it, any text of twelve or more
        // characters passes.
        val validNumber = razorpay?.isValidCardNumber(number) ?: (number.length >= 12)
        if (validNumber) {
            // Each valid number also refreshes the card network label as a side effect of the
            // check.
            razorpay?.let { setCardLabel(it.getCardNetwork(number)) }
        }
        val expiry = binding.emailInput.text?.toString().orEmpty()
        val cvv = binding.nameInput.text?.toString().orEmpty()
        val name = binding.phoneInput.text?.toString().orEmpty()
        // With a valid number, expiry "07/29", CVV "123" and a non-blank name give true; "7/29" or
        // a CVV of "12" gives false.
        return validNumber && EXPIRY.matches(expiry) && CVV.matches(cvv) && name.isNotBlank()
    }

    companion object {
        const val REQUEST_CODE = 2001
        const val TAG = "RazorPayPaymentOptions"
        /**
         * Argument keys read in onCreate.
         */
        const val ARG_SHOW_RECURRING = "show_recurring"
        const val ARG_SHOW_SUBSCRIPTION = "show_subscription"
        const val ARG_SHOW_SHOP = "show_shop"

        /**
         * Month 01 to 12, a slash, then two digits: "12/30" matches, while "00/30", "1/30" and
         * "12/2030" do not.
         */
        private val EXPIRY = Regex("^(0[1-9]|1[0-2])/[0-9]{2}$")
        /**
         * Three or four digits only.
         */
        private val CVV = Regex("^[0-9]{3,4}$")

        /** Enables pay when the chosen method's fields are complete. */
        @JvmStatic
        fun validateForm(fragment: RazorPayPaymentOptionsFragment) {
            // With no view there is nothing to check, and payButtonEnabled keeps its last value.
            val binding = fragment.binding ?: return
            // optString gives an empty string when no method is set, which falls to else and
            // disables pay. For UPI, "abc@upi" (seven characters with an @) passes and "ab@upi"
            // (six) fails.
            val complete = when (fragment.paymentParams.optString("method")) {
                "card" -> fragment.isCardComplete(binding)
                "upi" -> binding.noteInput.text?.toString().orEmpty().let { it.contains("@") && it.length > 6 }
                "netbanking" -> fragment.bankDisplayName.isNotEmpty()
                else -> false
            }
            fragment.payButtonEnabled.value = complete
        }

        /**
         * Same as validateForm.
         */
        @JvmStatic
        fun refreshPaymentButton(fragment: RazorPayPaymentOptionsFragment) = validateForm(fragment)

        /** Offers the methods that the config enables, in its display order. */
        @JvmStatic
        fun showOptions(fragment: RazorPayPaymentOptionsFragment, methods: PaymentMethods) {
            val binding = fragment.binding ?: return
            // Visibility follows the config flags before the order is applied.
            binding.cardOption.isVisible = methods.card
            binding.upiOption.isVisible = methods.upi
            binding.netBankingContainer.isVisible = methods.netBanking
            // Keys as displayPositions names them; names missing from this map are dropped by
            // mapNotNull.
            val rows = mapOf("card" to binding.cardOption, "upi" to binding.upiOption, "netBanking" to binding.netBankingContainer)
            // Each listed row is moved to its index in turn. With ["upi", "card"], UPI goes to
            // position 0 and card to 1, and every unlisted child ends up after them.
            methods.displayPositions.mapNotNull { rows[it] }.forEachIndexed { index, row ->
                binding.optionsLayout.removeView(row)
                binding.optionsLayout.addView(row, index)
            }
        }
    }
}
