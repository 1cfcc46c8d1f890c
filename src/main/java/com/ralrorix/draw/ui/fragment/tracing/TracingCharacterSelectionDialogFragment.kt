/*
 * A modal dialog that shows tracing characters in a grid for the user to pick from. The factory
 * method puts the listener and the character list straight into fields, while the title and the
 * letter or number mode go into the arguments bundle, which the lazy properties read back.
 * onCreateView binds the close button and the title. onViewCreated then builds the adapter from
 * the mode and the listener and attaches it with a grid layout whose column count depends on that
 * mode.
 */
package com.ralrorix.draw.ui.fragment.tracing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.dpSizeToPixel
import app.animation.showView
import app.ui.trace.binding.FragmentCharacterSelectionBinding
import app.tracing.carousel.adapter.TracingCharacterAdapter
import app.tracing.listeners.CharacterDialogDismissListener
import app.tracing.listeners.TracingStarter
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl

class TracingCharacterSelectionDialogFragment : BaseModal() {
    private val lifeCycleHelper = FragmentViewLifeCycleHelperImpl<FragmentCharacterSelectionBinding>()
    var listAdapterFactory: TracingStarter? = null
    private lateinit var characterListAdapter: TracingCharacterAdapter

    override var heightShrinkPercentage: Double = 0.95
    override var widthShrinkPercentage: Double = 0.95
    var characters: List<Tracing> = emptyList()

    /**
     * True only when the stored string is exactly "number_tracing"; with no arguments or no such
     * key the dialog runs in letter mode.
     */
    private val isNumberTracing: Lazy<Boolean> =
        lazy { arguments?.getString("is_tracing_numeric") == "number_tracing" }

    /**
     * Falls back to an empty title when no arguments were set.
     */
    private val displayName: Lazy<String> =
        lazy { arguments?.getString("display_name") ?: "" }

    override val modalTag: String get() = this::class.java.name

    companion object {
        /**
         * The dialog listing [characters] under [title]; a character picked in it is passed to
         * [listener]. Numbers are shown in five columns without example pictures.
         */
        fun newInstance(
            listener: TracingStarter,
            characters: List<Tracing>,
            title: String,
            isTracingNumeric: Boolean,
        ): TracingCharacterSelectionDialogFragment = TracingCharacterSelectionDialogFragment().also {
            // Kept here and handed to the adapter in onViewCreated, which is what receives a
            // picked character.
            it.listAdapterFactory = listener
            it.characters = characters
            it.arguments = Bundle().apply {
                putString("display_name", title)
                // The boolean travels as one of two strings and is decoded by isNumberTracing.
                putString("is_tracing_numeric", if (isTracingNumeric) "number_tracing" else "letter_tracing")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return lifeCycleHelper.initBinding(
            FragmentCharacterSelectionBinding.inflate(inflater, container, false),
            this
        ) {
            closeBtn.showView()
            // The listener is given the fragment itself so a tap on the close button can dismiss
            // this dialog.
            closeBtn.setOnClickListener(CharacterDialogDismissListener(this@TracingCharacterSelectionDialogFragment))
            traceTypeTitle.text = displayName.value
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter's first argument is true only in letter mode, the negation of
        // isNumberTracing.
        characterListAdapter =
            TracingCharacterAdapter(!isNumberTracing.value, listAdapterFactory)
        // Items are loaded before the adapter is attached; an empty list simply gives an empty
        // grid.
        characterListAdapter.setItems(characters)

        // Numbers always use 5 columns. Letters fit as many as the width allows, using integer
        // division: if width is 1000 and the two converted sizes are 40 and 300, then (1000 - 40)
        // / 300 = 3 columns. The count must be at least 1, since GridLayoutManager rejects a
        // smaller span count.
        val numOfColumns = if (isNumberTracing.value) 5
        else (width - 16.dpSizeToPixel) / 102.dpSizeToPixel
        val trc = lifeCycleHelper.binding
        // The binding is null when there is no view, and then the list setup is skipped.
        trc?.selectionCharactersRv?.let {
            it.adapter = characterListAdapter
            it.layoutManager = GridLayoutManager(it.context, numOfColumns, RecyclerView.VERTICAL, false)
        }

    }
}
