/*
 * Shows a bottom-sheet form for profile and shipping details, backed by a `NonRecurringViewModel`
 * scoped to the host activity. When the view is created, it inflates `AddressFormBinding` and
 * fills the state spinner with names parsed once from a bundled JSON asset. It also attaches
 * per-field text watchers and click listeners, each given the binding and, where needed, this
 * fragment. `shippingEnabled` must be set before the view is created, because it is read only
 * then. After the view exists, `userLiveData` updates from the shared view model go to
 * `ProfileUserObserver`.
 */
package com.ralrorix.zallenor.ui.shop.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.IndianStateModel
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import app.core.PaymentCallbacks
import app.payment.viewmodel.NonRecurringViewModel
import app.shop.ui.ProfileSaveClickListener
import app.shop.ui.NoOpClickListener
import app.shop.ui.ProfileUserObserver
import app.shop.ui.ShopProfileStateListener
import app.shop.ui.ShopProfileViewModelFactory
import app.modules.main.ui.shop.profile.ParentNameWatcher
import app.modules.main.ui.shop.profile.EmailWatcher
import app.modules.main.ui.shop.profile.Address1Watcher
import app.modules.main.ui.shop.profile.PinWatcher
import app.modules.main.ui.shop.profile.Address1FormatWatcher
import app.modules.main.ui.shop.profile.StateWatcher
import app.modules.main.ui.shop.profile.CityWatcher
import app.ui.binding.AddressFormBinding
import app.ui.adapters.LevelSpinnerAdapter
import app.modules.core.AssetUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Provider

class ShopProfileDetailsFragment(val viewModelProvider: Provider<NonRecurringViewModel>) :
    BottomSheetDialogFragment() {

    private val viewBindingHelper = FragmentViewLifeCycleHelperImpl<AddressFormBinding>()

    /**
     * The owner producer `requireActivity()` ties the view model to the activity, so it outlives
     * this sheet and is shared with other fragments of that activity that request the same type.
     */
    val viewModel by viewModels<NonRecurringViewModel>({ requireActivity() }) { ShopProfileViewModelFactory(this) }

    @JvmField var children: List<Child> = listOf()

    @JvmField var shippingEnabled: Boolean = false

    var callbacks: PaymentCallbacks? = null

    // States list parsed from the bundled JSON asset
    val indianStates by lazy {
        // Because this is lazy, the first read must happen while the fragment is attached, or
        // `requireContext` throws. `fromJson` can return null, so callers handle a null list.
        val moshi: Moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, IndianStateModel::class.java)
        val adapter: JsonAdapter<List<IndianStateModel>> = moshi.adapter(type)
        adapter.fromJson(AssetUtils.readAssetFile(requireContext(), "IndianStates.json"))
    }

    fun getBinding() = viewBindingHelper.binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves `callbacks` null, instead of throwing, when the host context does
        // not implement `PaymentCallbacks`.
        callbacks = context as? PaymentCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AddressFormBinding.inflate(inflater, container, false)
        // Inside this block the binding is the receiver. That is why the fragment must be passed
        // as `this@ShopProfileDetailsFragment`.
        return viewBindingHelper.initBinding(binding, this) {
            getBinding()?.let { selectedBinding ->
                selectedBinding.stateSelectionSpinner.apply {
                    adapter =
                        LevelSpinnerAdapter(requireContext(), indianStates?.map { it.name } ?: emptyList())
                    onItemSelectedListener = ShopProfileStateListener(selectedBinding, this@ShopProfileDetailsFragment)
                }
            }
            backButton.setOnClickListener(NoOpClickListener.INSTANCE)
            proceedBtn.setOnClickListener(ProfileSaveClickListener(this@ShopProfileDetailsFragment, this))

            // Shipping fields are only shown when shipping is enabled
            if (!shippingEnabled) {
                shippingDetailsHeadingTv.visibility = View.GONE
                address1Container.visibility = View.GONE
                address2Container.visibility = View.GONE
                cityContainer.visibility = View.GONE
                stateContainer.visibility = View.GONE
                pinContainer.visibility = View.GONE
            }

            nameEdit.addTextChangedListener(ParentNameWatcher(this))
            emailEdit.addTextChangedListener(EmailWatcher(this, this@ShopProfileDetailsFragment))
            address1Edit.addTextChangedListener(Address1Watcher(this))
            zipEdit.addTextChangedListener(PinWatcher(this))
            // `address1Edit` carries two watchers, and both run on every change in the order they
            // were added.
            address1Edit.addTextChangedListener(Address1FormatWatcher(this))
            stateEdit.addTextChangedListener(StateWatcher(this))
            cityEdit.addTextChangedListener(CityWatcher(this))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `userLiveData` is observed with the fragment as the lifecycle owner.
        viewModel.userLiveData.observe(this, ProfileUserObserver(this))
    }

    companion object {
        const val defaultSelection = 0
    }
}
