/*
 * Shows every Avatar entry in a grid inside a modal so the user can pick one, with the avatar
 * whose id the repository stores marked as selected. onCreateView inflates the card-list binding
 * and passes it to the lifecycle helper, whose setup block resets the selection flags and wires
 * the adapter, grid layout, spacing decoration and close button. Avatar clicks go to
 * AvatarPickedAction, which is handed this fragment. After the view exists, onViewCreated feeds
 * the ViewModel's child list into a ChildNameConsumer that also receives the fragment.
 */
package com.ralrorix.zallenor.ui.common.avatar

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.avatar.AvatarAdapter
import app.ui.avatar.AvatarItemDecoration
import app.ui.avatar.AvatarPickedAction
import app.ui.avatar.AvatarViewModelFactory
import app.ui.avatar.ChildListViewModel
import app.ui.avatar.ChildNameConsumer
import app.ui.binding.CardListBinding
import com.ralrorix.core.domain.model.Avatar
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import javax.inject.Provider

class ChangeAvatarDialogFragment(
    val viewModelProvider: Provider<ChildListViewModel>
) : BaseModal() {
    /**
     * Keeps the binding for as long as the fragment's view lives; bindView stores it and runs the
     * setup block, which uses list and closeButton directly.
     */
    private val viewLifecycleHelper = FragmentViewLifeCycleHelperImpl<CardListBinding>()
    /** The binding helper under the name the Java observers read it by. */
    @JvmField
    val bindingHolder = viewLifecycleHelper
    override val modalTag: String = "ChangeAvatarDialogFragment"
    /**
     * The owner lambda returns this fragment, so the ViewModel lives as long as the dialog and is
     * built by AvatarViewModelFactory from the fragment.
     */
    val viewModel: ChildListViewModel by viewModels(
        { this }, { AvatarViewModelFactory(this) }
    )
    /**
     * Built once per fragment instance; the selected flags on these entries are what the adapter
     * receives.
     */
    private val avatars = Avatar.values().toList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = CardListBinding.inflate(inflater, container, false)
        return viewLifecycleHelper.bindView(binding, this) {
            // Landscape gives 4 columns; portrait or an undefined orientation gives 2.
            val orientation = resources.configuration.orientation
            val columns =
                when (orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> 4
                    else -> 2
                }
            // 85% of the screen width in pixels, e.g. 1080 px wide gives 918.
            val avatarSize = (resources.displayMetrics.widthPixels * 0.85f).toInt()

            // Clears every flag first so at most one entry stays marked; if no avatar matches the
            // stored id, none is selected.
            avatars.forEach { it.selected = false }

            // Mark the avatar that is currently stored as selected
            avatars.find { it.avatarId == viewModel.repository.getSelectedAvatarId() }
                ?.selected = true

            list.adapter = AvatarAdapter().apply {
                setAvatars(this@ChangeAvatarDialogFragment.avatars)
                onAvatarClick = AvatarPickedAction(this@ChangeAvatarDialogFragment)
            }

            // Uses the same rule as columns, so the grid and the decoration agree on 4 or 2
            // columns.
            list.layoutManager = GridLayoutManager(
                this@ChangeAvatarDialogFragment.requireContext(),
                when (orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> 4
                    else -> 2
                }
            )

            list.addItemDecoration(AvatarItemDecoration(avatarSize, columns))
            // Closing only dismisses; nothing is saved from this button.
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed even if
        // the fragment instance remains.
        viewModel.childList.observe(viewLifecycleOwner, ChildNameConsumer(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
