/*
 * Shows a card with three option containers and a confirm button, and wires each one to a click
 * listener that is given this modal and the card binding. Before wiring, onCreateView replaces the
 * default width and height shrink fractions with values taken from fixed dp sizes. The companion's
 * extension functions are exposed to Java as static methods. Two of them give an option container
 * its selected or unselected look, and the third returns the view model, which the viewModels
 * delegate creates on first access.
 */
package com.ralrorix.zallenor.ui.evrilin

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import app.ui.input.DimensionUtils
import app.ui.binding.SelectionCardBinding
import app.evrilin.EvriLinModalFactory
import app.evrilin.EvriLinViewModel
import app.evrilin.ContinueClickListener
import app.evrilin.LkgAgeClickListener
import app.evrilin.NurseryAgeClickListener
import app.evrilin.UkgAgeClickListener
import javax.inject.Provider

class EvriLinModal(
    val viewModelProvider: Provider<EvriLinViewModel>
) : BaseModal() {

    /**
     * Holds the card binding that onCreateView hands to bindView, along with this fragment and the
     * setup block.
     */
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<SelectionCardBinding>()

    /**
     * The instance comes from EvriLinModalFactory, which is given this modal;
     * viewModelProvider is not read anywhere here.
     */
    private val viewModel by viewModels<EvriLinViewModel> { EvriLinModalFactory(this) }

    /** The view model, as the Java click listeners read it (`viewModelLazy.getValue()`). */
    @JvmField
    val viewModelLazy: Lazy<EvriLinViewModel> = lazy { viewModel }

    override val modalTag: String
        get() = "AgeInputModal"

    /**
     * The two defaults here are overwritten in onCreateView before the listeners are set.
     */
    override var widthShrinkPercentage: Double = 0.75
    override var heightShrinkPercentage: Double = 0.5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container here; bindView's result is returned as the
        // modal's view.
        val binding = SelectionCardBinding.inflate(inflater, container, false)
        return bindingHelper.bindView(binding, this) {

            // Works out the fraction of the screen width that equals 420 dp. For example, if
            // dpToPx(420) gives 840 and the screen is 1080 px wide, the fraction is about 0.78.
            widthShrinkPercentage = DimensionUtils.dpToPx(420).toDouble() / resources.displayMetrics.widthPixels
            // Does the same for a height of 250 dp. Neither value is capped, so on a screen
            // smaller than the dp size the fraction goes above 1.
            heightShrinkPercentage = DimensionUtils.dpToPx(250).toDouble() / resources.displayMetrics.heightPixels

            binding.optionOne.setOnClickListener(
                NurseryAgeClickListener(this@EvriLinModal, binding)
            )
            binding.optionTwo.setOnClickListener(LkgAgeClickListener(this@EvriLinModal, binding))
            binding.optionThree.setOnClickListener(UkgAgeClickListener(this@EvriLinModal, binding))
            // The confirm button gets the same pair of arguments as the three options.
            binding.confirmButton.setOnClickListener(ContinueClickListener(this@EvriLinModal, binding))

            // Calling getViewModel here makes the viewModels delegate create the view model during
            // view creation, not on the first click.
            timber.log.Timber.e(getViewModel().toString())
        }
    }

    companion object {
        // Gives one option container its unselected look
        @JvmStatic
        @JvmName("deselectContainer")
        fun EvriLinModal.resetOption(optionView: ViewGroup) {
            // Only direct children are searched. If no AppCompatTextView is found, the text colour
            // step is skipped without error.
            optionView.children.firstOrNull { it is AppCompatTextView    }
                ?.let { it as? TextView }
                ?.setTextColor(requireContext().getColor(R.color.text_light))

            optionView.children.firstOrNull { it is RadioButton }
                ?.let { it as? RadioButton }
                ?.apply {
                    // Only the first RadioButton among the children is unchecked and tinted.
                    isChecked = false
                    buttonTintList =
                        ColorStateList.valueOf(requireContext().getColor(R.color.text_light))
                }

            // Reset the container background to unselected
            optionView.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.age_selection_radio_button_unselected_bg)
        }

        // Gives one option container its selected look
        @JvmStatic
        @JvmName("selectContainer")
        fun EvriLinModal.selectOption(optionView: ViewGroup) {
            // This only styles the given container and leaves the other options unchanged, so any
            // deselecting has to be done with resetOption.
            optionView.children.firstOrNull { it is AppCompatTextView  }
                ?.let { it as? TextView }
                ?.setTextColor(requireContext().getColor(R.color.accent_red))

            optionView.children.firstOrNull { it is RadioButton }
                ?.let { it as? RadioButton }
                ?.apply {
                    isChecked = true
                    buttonTintList =
                        ColorStateList.valueOf(requireContext().getColor(R.color.accent_red))
                }

            // Set the container background to selected
            optionView.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.age_selection_radio_button_bg)
        }

        @JvmStatic
        fun EvriLinModal.getViewModel(): EvriLinViewModel {
            // Reads the private viewModels delegate, which needs the fragment to be attached the
            // first time it is read.
            return viewModel
        }
    }
}
