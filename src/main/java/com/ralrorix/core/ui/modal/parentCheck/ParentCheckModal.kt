/*
 * Shows a full-size modal that asks a random multiplication question and wires a keypad to
 * listener classes. onCreateView inflates the binding, loads an image and attaches click handlers
 * to the back button, the close button and ten keypad buttons. onViewCreated then picks new
 * operands and writes the question into the title. Callers learn the outcome through the
 * ParentCheckListener set on listener.
 */
package com.ralrorix.core.ui.modal.parentCheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.loadFromUrl
import app.ui.binding2.ControlPanelBinding
import app.animation.safeWith
import app.parentcheck.listeners.ClearLastCharListener
import app.parentcheck.listeners.ParentCheckKeyListener as DigitClickListener
import app.parentcheck.listeners.ParentCheckDismissClickListener
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R

class ParentCheckModal : BaseModal() {

    interface ParentCheckListener {
        fun onSuccess()
        fun onFailure()
    }

    var listener: ParentCheckListener? = null
    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<ControlPanelBinding>()
    override val modalTag = "ParentCheckModal"
    override var heightShrinkPercentage = 1.0
    override var widthShrinkPercentage = 1.0

    // Operands of the multiplication question shown to the parent
    private val firstOperandRange = 3..9
    private val secondOperandRange = 4..9
    /**
     * Operands drawn here are replaced in onViewCreated, so their values match the shown question
     * only after the view exists; products span 3×4=12 to 9×9=81.
     */
    internal var firstOperand = firstOperandRange.random()
    internal var secondOperand = secondOperandRange.random()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ControlPanelBinding.inflate(inflater, container, false)

        // Inside this block the binding is the receiver, so plain this is the binding and
        // this@ParentCheckModal is the modal.
        return viewLifeCycleHelper.initBinding(binding, this) {
            mainImage.loadFromUrl("https://cdn.assets.example/mobile-app-assets/parent-check.gif")

            backButton.setOnClickListener(ParentCheckDismissClickListener(this@ParentCheckModal))
            closeButton.setOnClickListener(ClearLastCharListener(this))

            listOf(
                firstButton,
                secondButton,
                thirdButton,
                fourthButton,
                fifthButton,
                sixthButton,
                seventhButton,
                eighthButton,
                ninthButton,
                tenthButton,
            ).map {
                // Every keypad button gets its own listener holding both the binding and the
                // modal.
                it.setOnClickListener(DigitClickListener(this, this@ParentCheckModal))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifeCycleHelper.binding.safeWith {
            // Rerolling here gives a new question each time the view is recreated.
            firstOperand = firstOperandRange.random()
            secondOperand = secondOperandRange.random()
            titleLabel.text = getString(
                R.string.problem_desc,
                firstOperand,
                secondOperand
            )
            messageText.text = ""
        }
    }
}
