/*
 * Plays a bundled intro video in a modal whose size fractions depend on screen orientation,
 * handing preparation, completion, close, replay and a delayed slide animation to listener objects
 * that receive this dialog. onPause records the playback position, onSaveInstanceState writes it
 * with the landscape flag under "Position" and "isLandscape", and onCreateView reads both back
 * when saved state exists. toggleOrientation changes the activity's requested orientation and
 * flips the flag.
 */
package com.ralrorix.zallenor.ui.home

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.input.DimensionUtils
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import app.ui.binding.VideoPanelBinding
import app.image.loadDrawable
import app.home.callbacks.IntroDialogCloseListener
import app.home.callbacks.IntroDialogCompletionListener
import app.home.callbacks.IntroDialogReplayListener
import app.home.callbacks.IntroDialogSlideAnimator
import app.home.callbacks.IntroPlaybackListener

/**
 * Modal that plays the intro video
 */
class IntroDialog : BaseModal() {

    override val modalTag = "IntroDialog"
    interface Callback {
        fun onIntroDone()
    }

    /**
     * Playback position in milliseconds: onPause copies it from the video view,
     * onSaveInstanceState stores it, and a restored state reads it back.
     */
    internal var savedPosition = DEFAULT_POSITION
    @JvmField
    var isLandscape = false
    @JvmField
    var listener:Callback? = null
    /**
     * Seconds before the slide animator runs; it is multiplied by 1000 for postDelayed, so the
     * default 0 posts it with no delay and 5 gives 5000 ms.
     */
    var autoCloseSeconds = 0

    private val bindingHelper = FragmentViewLifeCycleHelperImpl<VideoPanelBinding>()
    val binding get() = bindingHelper.binding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = VideoPanelBinding.inflate(inflater, container, false)

        return bindingHelper.initBinding(view, this) {

            // Portrait sets width to 0.9 and height to 0.6 of the screen width over the screen
            // height, so on 1080x2340 that is 648/2340, about 0.28. Otherwise, including when the
            // activity is null, width becomes 1.4 times the height over the width, so on a
            // 2340x1080 screen that is 1512/2340, about 0.65.
            if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                widthShrinkPercentage = 0.9
                heightShrinkPercentage = resources.displayMetrics.widthPixels * 0.6 /
                        resources.displayMetrics.heightPixels
            } else {
                widthShrinkPercentage = resources.displayMetrics.heightPixels * 1.4 /
                        resources.displayMetrics.widthPixels
            }

            if (savedInstanceState != null) {
                savedPosition = savedInstanceState.getInt("Position")
                isLandscape = savedInstanceState.getBoolean("isLandscape")
            }

            videoView.setOnPreparedListener(IntroPlaybackListener(this@IntroDialog))
            var mediaUri = DEFAULT_POSITION
            binding?.run {
                videoView.run {
                    setVideoURI(
                        DimensionUtils.rawResourceUri(requireContext(), R.raw.intro_video)
                    )
                    setZOrderOnTop(false)

                    setOnCompletionListener(IntroDialogCompletionListener(this@IntroDialog))

                    // VideoView.setAudioAttributes exists only from API 26, so older devices play
                    // with default attributes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                        )
                    }
                    start()
                }
            }

            thumbnail.setOnClickListener(IntroDialogCloseListener(this@IntroDialog))

            Handler(Looper.getMainLooper()).postDelayed(
                IntroDialogSlideAnimator(this@IntroDialog), (autoCloseSeconds * 1000).toLong()
            )

            (if (isLandscape) {
                R.drawable.ic_exit_fullscreen
            } else {
                R.drawable.ic_enter_fullscreen
            }).let {
                introDialogScreenToggleBtn.loadDrawable(it)
            }
            introDialogScreenToggleBtn.setOnClickListener(IntroDialogReplayListener(this@IntroDialog))
        }
    }

    override fun onPause() {
        super.onPause()
        // binding is null once the view is gone, and then the last saved position is kept.
        binding?.let { savedPosition = it.videoView.currentPosition }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("Position", savedPosition)
        outState.putBoolean("isLandscape", isLandscape)
    }

    /**
     * The argument picks the request: true asks for portrait and false for landscape. The field is
     * inverted regardless, so it matches the request only when callers pass its current value.
     */
    fun toggleOrientation(isLandscape: Boolean) {
        if (isLandscape) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        this.isLandscape = !this.isLandscape
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
