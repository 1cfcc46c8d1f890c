/*
 * Builds the shipping details form of the storefront checkout. It fills a state spinner from a
 * bundled JSON list, then hands listeners and LiveData observers this fragment as their callback
 * target. Both view models are scoped to the activity, so data loaded on earlier screens reaches
 * this form. Address and contact sections collapse and expand through two setters that also record
 * their state. Submitting goes one of two ways: for a subscription payment it shows a toast and
 * opens the cart activity, and otherwise it packs the field text into ShopifyShippingDetails and
 * navigates to the confirmation screen.
 */
package com.ralrorix.zallenor.ui.storefront.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.IndianStateModel
import com.ralrorix.core.domain.model.paymentVerify.ShopifyShippingDetails
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity
import com.squareup.moshi.Moshi
import app.ui.binding.AccountFormBinding
import app.payment.viewmodel.NonRecurringViewModel
import app.cart.viewmodel.UserChildViewModel
import app.checkout.shipping.ActionShippingInformationToShippingConfirmation
import app.checkout.shipping.KeyboardHideListener
import app.checkout.shipping.ShippingDetailsCallback
import app.checkout.shipping.ShippingErrorToggleInverseListener
import app.checkout.shipping.ShippingErrorToggleListener
import app.checkout.shipping.ShippingInformationChildCallback
import app.checkout.shipping.ShippingInformationFragmentArgs
import app.checkout.shipping.ShippingInformationStateFactory
import app.checkout.shipping.ShippingInformationSubmitListener
import app.checkout.shipping.ShippingInformationUserFiller
import app.checkout.shipping.ShippingInformationViewModelFactory
import app.checkout.shipping.ShippingMessageCallback
import app.checkout.shipping.ShippingStateSpinnerListener
import app.animation.readAssetFile
import app.animation.showToast
import app.ui.adapters.LevelSpinnerAdapter
import app.kids.core.util.create
import app.core.event.ObserverWrapper
import app.core.observer.LiveDataObserver
import app.kids.common.jsonParameterizedType
import javax.inject.Provider

/**
 * The two view models below are built by factories that receive this fragment. viewModelProvider
 * is exposed again through shippingViewModelProvider.
 */
class ShopifyShippingInformationFragment(val viewModelProvider: Provider<UserChildViewModel>, val subscriptionViewModelProvider: Provider<NonRecurringViewModel>) : Fragment() {

  companion object {
    const val initialIndex: Int = 0
  }

  /** The provider of the shipping (user and child) view model. */
  val shippingViewModelProvider: Provider<UserChildViewModel> get() = viewModelProvider

  /**
   * Holds the form binding for the view's lifetime. Its binding is read as nullable, so the
   * section setters do nothing before the view exists.
   */
  val bindingHelper = FragmentViewLifeCycleHelperImpl<AccountFormBinding>()

  // States list read from the bundled JSON asset
  val indianStates: List<IndianStateModel>? by lazy {
    // Parses with a Moshi adapter for the parameterized List<IndianStateModel> type. The lazy
    // block runs on first access, which needs an attached context. fromJson may return null, which
    // the spinner setup turns into an empty list.
    Moshi.Builder().build().adapter<List<IndianStateModel>>(List::class.java.jsonParameterizedType(IndianStateModel::class.java)).fromJson(requireContext().readAssetFile("IndianStates.json"))
  }

  /**
   * The two expanded flags track which sections are open. Only setAddressExpanded and
   * setPersonalDetailsExpanded write them.
   */
  var isPersonalDetailsExpanded = false
  var isAddressExpanded = false
  var isAddressEnabled = true

  var isContactEnabled = true

  val navArgs: ShippingInformationFragmentArgs by navArgs()
  /**
   * Because the owner is the activity, an existing instance in the activity's store is reused and
   * the factory is used only when none exists yet.
   */
  val viewModel: UserChildViewModel by viewModels(
    ownerProducer = { requireActivity() },
    factoryProducer = { ShippingInformationViewModelFactory(this) }
  )

  val subscriptionViewModel: NonRecurringViewModel by viewModels(
    ownerProducer = { requireActivity() },
    factoryProducer = { ShippingInformationStateFactory(this) })

  /**
   * Copied as the country value when the form is submitted. This class never changes it from its
   * initial value.
   */
  var countryCode = ""
  @JvmField
  var child = Child()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }


  /**
   * Returns the navigation arguments, whose productDetails are forwarded to the confirmation
   * screen.
   */
  fun getArgs() = navArgs

  override fun onCreateView(inflatore: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    return bindingHelper.initBinding(AccountFormBinding.inflate(inflatore, container, false), this) {

      // This title view belongs to the hosting activity's layout, not to this fragment's binding.
      requireActivity().findViewById<AppCompatTextView>(R.id.shop_shipping_detail_title).text = "Shipping Details"

      bindingHelper.binding?.let {
        // The spinner lists state names in the order the JSON gives them.
        it.stateSelectionSpinner.adapter = LevelSpinnerAdapter(requireContext(), indianStates?.map { state -> state.name } ?: emptyList())
        it.stateSelectionSpinner.onItemSelectedListener = ShippingStateSpinnerListener(it, this@ShopifyShippingInformationFragment)
      }

      bindingHelper.binding!!.apply {

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, not
        // when the fragment is.
        subscriptionViewModel.shippingLiveData.observe(viewLifecycleOwner, ObserverWrapper(ShippingMessageCallback(this@ShopifyShippingInformationFragment)))

        // The form starts with the address section collapsed and the contact section open. Both
        // calls need getBinding to be non-null at this point, as the spinner setup above does.
        setAddressExpanded(false)
        setPersonalDetailsExpanded(true)


        mainLayout.setOnClickListener(KeyboardHideListener(this@ShopifyShippingInformationFragment))

        addressIv.setOnClickListener(ShippingErrorToggleListener(this@ShopifyShippingInformationFragment))


        personalDetailsIv.setOnClickListener(ShippingErrorToggleInverseListener(this@ShopifyShippingInformationFragment))

        // The submit listener gets both the fragment and the binding. Per the comment on the error
        // flags, it sets them, and goToConfirmation leads to submitShippingDetails.
        proceedBtn.setOnClickListener(ShippingInformationSubmitListener(this@ShopifyShippingInformationFragment, this))





        viewModel.apply {

          user.observe(viewLifecycleOwner, LiveDataObserver(ShippingInformationUserFiller(this@ShopifyShippingInformationFragment)))

          // Inside viewModel.apply the view model is the innermost receiver, so child here is the
          // view model's LiveData, not this fragment's child field.
          child.observe(viewLifecycleOwner, LiveDataObserver(ShippingInformationChildCallback(this@ShopifyShippingInformationFragment)))
          shippingDetails.observe(viewLifecycleOwner, LiveDataObserver(ShippingDetailsCallback(this@ShopifyShippingInformationFragment)))


        }
      }


    }
  }

  fun getBinding() = bindingHelper.binding

  /** Set by the proceed button's check: an address field or a contact field holds an error. */
  @JvmField var hasAddressError = false
  @JvmField var hasContactError = false

  /** Opens or closes the address fields. */
  fun showAddressSection(show: Boolean) = setAddressExpanded(show)

  /** Opens or closes the contact (parent name, email, phone) fields. */
  fun showContactSection(show: Boolean) = setPersonalDetailsExpanded(show)

  /** The form is valid: goes on to the order confirmation with the details entered. */
  fun goToConfirmation() = submitShippingDetails()


  /**
   * Called after the form check passes. It either redirects subscription payments back to the cart
   * or builds the shipping details and moves to confirmation.
   */
  fun submitShippingDetails() {
    getBinding().let { binding ->


      if (subscriptionViewModel.isSubscriptionPayment) {

        activity?.let { activity -> activity.showToast("You have already used this coupon") }

        // Starts the cart activity on top. This fragment is not finished or popped here.
        startActivity(create(ShopifyCartActivity::class.java))

      } else {

        // The address fields use text?.toString() and pass null through when text is null. The
        // name, email and phone values use Any?.toString(), which always yields a String.
        val address1Value = binding!!.address1Input.text?.toString()
        val address2Value = binding.address2Input.text?.toString()
        val cityValue = binding.cityInput.text?.toString()
        val pinCodeValue = binding.pincodeInput.text?.toString()
        val stateValue = binding.stateInput.text?.toString()
        val countryValue = countryCode
        val parentNameValue = binding.nameInput.text.toString()
        val emailValue = binding.emailInput.text.toString()
        val phoneValue = binding.phoneInput.text.toString()


        // The arguments are positional, so their order must match the ShopifyShippingDetails
        // constructor: address lines, city, pin code, state, country, then name, email, phone.
        val shippingData = ShopifyShippingDetails(
          address1Value,
          address2Value,
          cityValue,
          pinCodeValue,
          stateValue,
          countryValue,
          parentNameValue,
          emailValue,
          phoneValue
        )

        val navController = findNavController(requireView())
        // Carries the product details from this screen's arguments, the new shipping data and null
        // as the third argument.
        val action = ActionShippingInformationToShippingConfirmation(getArgs().productDetails, shippingData, null)
        // Navigate only when the current destination defines this action
        if (navController.currentDestination?.getAction(action.actionId) != null) {
          // If the current destination has already changed, for example after a repeated tap,
          // getAction returns null and the navigation is skipped.
          navController.navigate(action)
        }
      }
    }
  }

  /**
   * Collapsing hides every address container with GONE so they take no space; the toggle is
   * activated (Hide) when open and not (Show) when collapsed. Does nothing, including leaving the
   * flag unchanged, when there is no binding.
   */
  @JvmName("showAddressExpanded")
  fun setAddressExpanded(isExpandable: Boolean) {
    getBinding()?.apply {
      if (isExpandable) {

        addressIv.isActivated = true
        address1Container.visibility = View.VISIBLE
        address2Container.visibility = View.VISIBLE
        cityContainer.visibility = View.VISIBLE
        stateContainer.visibility = View.VISIBLE
        pinContainer.visibility = View.VISIBLE
      } else {

        addressIv.isActivated = false

        address1Container.visibility = View.GONE
        address2Container.visibility = View.GONE
        cityContainer.visibility = View.GONE
        stateContainer.visibility = View.GONE
        pinContainer.visibility = View.GONE
      }
      isAddressExpanded = isExpandable
    }

  }

  /**
   * Mirrors setAddressExpanded for the name, email and phone containers. Java callers see it as
   * showPersonalDetailsExpanded. Without a binding it changes neither views nor the flag.
   */
  @JvmName("showPersonalDetailsExpanded")
  fun setPersonalDetailsExpanded(isExpandable: Boolean) {
    getBinding()?.apply {

      if (isExpandable) {
        personalDetailsIv.isActivated = true

        parentNameContainer.visibility = View.VISIBLE
        emailContainer.visibility = View.VISIBLE
        phoneContainer.visibility = View.VISIBLE
      } else {
        personalDetailsIv.isActivated = false

        parentNameContainer.visibility = View.GONE
        emailContainer.visibility = View.GONE
        phoneContainer.visibility = View.GONE
      }
      isPersonalDetailsExpanded = isExpandable
    }

  }
}
