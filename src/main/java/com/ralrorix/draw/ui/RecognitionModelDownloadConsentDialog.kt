/*
 * Shows a modal that asks the user to agree to downloading a recognition model. It inflates the
 * consent layout, checks that each needed child view exists, and wraps them in CardButtonsBinding.
 * It then fills the message from messageTemplate with languageName, or uses fallbackMessage when
 * no name is set. The text fields are read only while the view is created, so they must be set
 * before the dialog is shown. Each button gets a listener object that is handed this dialog.
 */
package com.ralrorix.draw.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.trace.binding.CardButtonsBinding
import app.tracing.ui.ConsentCancelListener
import app.tracing.ui.ConsentConfirmListener
import com.google.android.material.card.MaterialCardView
import com.ralrorix.core.domain.model.TracingLanguage
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R

class RecognitionModelDownloadConsentDialog : BaseModal() {
    interface ConsentListener {
        fun onDeny(reason: String)
        fun onAllow()
    }

    @JvmField
    var listener: ConsentListener? = null

    private val bindingHelper = FragmentViewLifeCycleHelperImpl<CardButtonsBinding>()

    override var widthShrinkPercentage: Double = 0.65
    override var heightShrinkPercentage: Double = 0.6
    override val modalTag: String = "DownloadConsentModal"

    @JvmField
    var language: TracingLanguage = TracingLanguage.ENGLISH
    var messageTemplate: String = ""
    var fallbackMessage: String = ""
    var languageName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the view is returned to the fragment rather than added
        // here.
        val view = inflater.inflate(
            R.layout.layout_download_consent,
            container,
            false,
        )

        // Throws when a required child view is missing from the layout
        fun <T : View> requireView(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The layout root must be a MaterialCardView for this cast to succeed. The children are
        // passed in the order the binding's constructor takes them.
        val bindings = CardButtonsBinding(
            view as MaterialCardView,
            requireView(R.id.allow_btn),
            requireView(R.id.deny_btn),
            requireView(R.id.download_consent_root),
            requireView(R.id.download_message_tv),
            requireView(R.id.kutu_jump_dancing_iv)
        )


        return bindingHelper.initBinding(bindings, this) {
            // With no activity, the background and message are skipped, but the buttons still get
            // their listeners.
            activity?.let { con ->
                root.background = ContextCompat.getDrawable(con, R.drawable.round_sided_drawable)
                // The placeholder is matched ignoring case: template "Get <NAME>?" with name
                // "French" becomes "Get French?".
                val message = languageName?.let { messageTemplate.replace("<name>", it, ignoreCase = true) }
                titleText.text = message ?: fallbackMessage
            }
            secondButton.setOnClickListener(ConsentCancelListener(this@RecognitionModelDownloadConsentDialog))
            firstButton.setOnClickListener(ConsentConfirmListener(this@RecognitionModelDownloadConsentDialog))
        }
    }
}
