/*
 * Shows a modal for an empty favorites list, and its close button gets an
 * EmptyFavoritesClickListener bound to this modal. The content is decided once, when the view is
 * created: the layout defaults to the video look, and the title text and both images are swapped
 * only when mediaType is "audio". Callers must therefore set mediaType before the modal's view is
 * built.
 */
package com.ralrorix.zallenor.ui.home.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import app.ui.binding.EmptyItemBinding
import app.home.adapter.EmptyFavoritesClickListener

class EmptyFavoritesModal : BaseModal() {

    companion object {
        private const val modalTag = "EmptyFavoritesModal"

        const val defaultIndex = 0

    }

    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<EmptyItemBinding>()
    /**
     * Exposes the companion constant as the tag that BaseModal receives.
     */
    override val modalTag: String get() = Companion.modalTag
    /**
     * Read only in onCreateView, so changing it after the view exists has no visible effect.
     */
    var mediaType  = "video"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return viewLifeCycleHelper.initBinding(
            EmptyItemBinding.inflate(inflater, container, false),
            this
        ){
            closeButton.setOnClickListener(EmptyFavoritesClickListener(this@EmptyFavoritesModal))
            if (mediaType == "audio"){
              title.setText("Save your favourite rhymes!")
                pointerIcon.setImageResource(R.drawable.scr_pointer_audio_player)
                shotImage.setImageResource(R.drawable.scr_shot_audio_player)
            }
        }
    }
}
