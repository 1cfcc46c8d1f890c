/*
 * Shows a modal for a failed game load. It inflates an image-button layout, makes the button
 * dismiss the modal through DismissFailureClickListener, and reports a game_load_failed analytics
 * event once the view exists. The modal is shrunk to 70% of the screen in both directions, and the
 * plain functions read and set the shrink values and the tag.
 */
package com.ralrorix.game.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.analytics.DefaultTrackEvent
import app.ui.binding3.ImageButtonBinding
import app.ui.dialog.click.DismissFailureClickListener
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl

class GameLoadFailureDialog(private val trackEventHelper: AnalyticsTracker) : BaseModal() {

    private val bindingHelper = FragmentViewLifeCycleHelperImpl<ImageButtonBinding>()
    override val modalTag = "ParentCheckModal"
    override var heightShrinkPercentage = 0.7
    override var widthShrinkPercentage = 0.7

    fun heightShrinkPercentage(): Double {
        return heightShrinkPercentage
    }

    fun modalTag(): String {
        return modalTag
    }

    fun widthShrinkPercentage(): Double {
        return widthShrinkPercentage
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageButtonBinding.inflate(inflater, container, false)
        // initBinding returns the inflated root. Inside the block the binding is the receiver, so
        // button means the layout's button, and the dialog has to be named explicitly to be passed
        // to the listener.
        return bindingHelper.initBinding(binding, this) {
            button.setOnClickListener(DismissFailureClickListener(this@GameLoadFailureDialog))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is sent on every view creation, so a view rebuilt after a configuration change
        // reports the failure again.
        trackEventHelper.sendEvent("game_load_failed", DefaultTrackEvent)
    }

    fun heightShrinkPercentage(value: Double) {
        heightShrinkPercentage = value
    }

    fun widthShrinkPercentage(value: Double) {
        widthShrinkPercentage = value
    }

}
