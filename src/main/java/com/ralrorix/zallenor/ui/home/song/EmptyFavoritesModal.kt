/*
 * A modal that inflates an empty-state layout, makes its close button dismiss the modal, and, when
 * mediaType is "audio", swaps the title text and both images for the audio variant. Any other
 * mediaType value leaves the layout's defaults in place.
 */
package com.ralrorix.zallenor.ui.home.song

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.EmptyItemBinding
import app.home.song.DismissModalClickListener
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R

class EmptyFavoritesModal : BaseModal() {

    override val modalTag: String
        get() = "EmptyFavoritesModal"

    /**
     * Read only once, inside onCreateView, so a caller must set it before the modal's view is
     * created. Later changes do not reach a view that already exists.
     */
    @JvmField var mediaType: String = "video"

    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<EmptyItemBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = EmptyItemBinding.inflate(inflater, container, false)
        return viewLifeCycleHelper.initBinding(binding, this) {
            closeButton.setOnClickListener(DismissModalClickListener(this@EmptyFavoritesModal))
            if (mediaType == "audio") {
                title.setText("Save your favourite rhymes!")
                pointerIcon.setImageResource(R.drawable.scr_pointer_audio_player)
                shotImage.setImageResource(R.drawable.scr_shot_audio_player)
            }
        }
    }

    companion object {
        const val UNSET_FLAG = 0
    }

}
