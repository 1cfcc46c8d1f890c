/*
 * Shows a new-episode prompt with an image loaded from data's imageURL, plus close and play
 * buttons that each get a listener object built with this dialog. data must be set before the view
 * is created. If data is still null when onViewCreated runs, the dialog dismisses itself through
 * safeDismiss. onCreate derives the width share from the height share and the screen's pixel size.
 * The view binding is held by a lifecycle helper that initBinding and requireBinding delegate to.
 */
package com.ralrorix.zallenor.ui.home.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.home.dialog.NewEpisodeDialogListener
import app.home.dialog.NewEpisodeDismissClickListener
import app.home.dialog.NewEpisodePlayClickListener
import app.image.loadImage
import app.ui.binding.DialogNewEpisodesNotificationBinding
import com.ralrorix.core.domain.model.NewEpisodeDialogModel
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl

@Keep
class NewEpisodeNotificationDialog : BaseModal() {

    companion object;

    private val bindingHelper = FragmentViewLifeCycleHelperImpl<DialogNewEpisodesNotificationBinding>()

    val binding get() = bindingHelper.binding

    override var widthShrinkPercentage = 0.95
    override var heightShrinkPercentage = 0.7

    @JvmField
    var data: NewEpisodeDialogModel? = null

    @JvmField
    var listener: NewEpisodeDialogListener? = null

    /**
     * This is lateinit, so it must be assigned before anything reads it, or the read throws.
     */
    lateinit var trackEventHelper: AnalyticsTracker

    override val modalTag: String
        get() = "NewEpisodeNotificationDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // keeps the dialog's width proportional to its height
        val factor = 1.8695652173913044
        // For a 2000x1000 screen: 0.7 * 1000 * 1.8696 / 2000 ≈ 0.654, which overrides the 0.95
        // initializer.
        widthShrinkPercentage = heightShrinkPercentage * requireContext().resources.displayMetrics.heightPixels *
                factor / requireContext().resources.displayMetrics.widthPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initBinding(
            DialogNewEpisodesNotificationBinding.inflate(inflater, container, false), this
        ) {
            // When data is null, null is passed through as the image URL. This happens before
            // onViewCreated gets a chance to dismiss the dialog.
            episodeIv.loadImage(data?.imageURL)
            closeBtn.setOnClickListener(NewEpisodeDismissClickListener(this@NewEpisodeNotificationDialog))
            playBtn.setOnClickListener(NewEpisodePlayClickListener(this@NewEpisodeNotificationDialog))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis operator acts as a null check here. safeDismiss runs only when data is null,
        // after the view and its click listeners have already been set up.
        data ?: safeDismiss()
    }

    fun initBinding(
        binding: DialogNewEpisodesNotificationBinding,
        fragment: Fragment,
        onBound: (DialogNewEpisodesNotificationBinding.() -> Unit)?
    ): View {
        return bindingHelper.initBinding(binding, fragment, onBound)
    }

    /**
     * Returns the helper's current binding and applies the optional block to it.
     */
    fun requireBinding(block: (DialogNewEpisodesNotificationBinding.() -> Unit)?): DialogNewEpisodesNotificationBinding {
        return bindingHelper.getBinding(block)
    }

}
