/*
 * Shows a modal with a preview image and one action button that reads either Share or Download.
 * Set shareBitmap and shareMode before the view is built, because onCreateView reads both only
 * once and later changes do not reach a modal that is already showing. The left icon dismisses the
 * modal and the button confirms. Each of these goes through a listener that holds a reference to
 * this modal.
 */
package com.ralrorix.game.ui.lanlezo

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding3.CardGridBinding
import app.lanlezo.ModalConfirmClickListener
import app.lanlezo.ModalDismissClickListener
import com.ralrorix.core.domain.model.lanlezo.LanleZo
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R

class DownloadShareModal : BaseModal() {
    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<CardGridBinding>()
    private val modalTagValue: String = "DownloadShareModal"

    override val modalTag: String
        get() = modalTagValue
    var shareBitmap: Bitmap? = null

    override var widthShrinkPercentage: Double = .6
    override var heightShrinkPercentage: Double = .85

    /**
     * A callback that reports a true or false outcome to whoever assigns listener.
     */
    interface ShareResultListener {
        fun onResult(result: Boolean)
    }

    var listener: ShareResultListener? = null

    /**
     * Sets the contents for sharing or download
     */
    var shareMode: Boolean = true

    init {
        // The instance is not kept.
        LanleZo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val viewFromLayout = inflater.inflate(R.layout.modal_share_download, container, false)

        return viewLifeCycleHelper.initBinding(CardGridBinding.bind(viewFromLayout), this) {
            leftIcon.setOnClickListener(ModalDismissClickListener(this@DownloadShareModal))
            // When shareBitmap is null, rightIcon keeps whatever image the layout gives it.
            shareBitmap?.let { bit ->
                rightIcon.setImageBitmap(bit)
            }

            // With shareMode true the button shows "Share" and ic_share, and with false it shows
            // "Download" and ic_download. The two choices use the same flag, so the text and icon
            // always match.
            button.setText(if (shareMode) "Share" else "Download")
            button.setIcon(
                if (shareMode) ContextCompat.getDrawable(requireActivity(), R.drawable.ic_share) else ContextCompat.getDrawable(
                    requireActivity(), R.drawable.ic_download
                )
            )

            button.setOnClickListener(
                ModalConfirmClickListener(this@DownloadShareModal)
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
