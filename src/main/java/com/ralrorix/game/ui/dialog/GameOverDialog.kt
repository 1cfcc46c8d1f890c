/*
 * Shows a game-over panel with two buttons and plays a game-over sound when its view appears. The
 * close button is shown and given the primary click listener, and the other button gets the
 * secondary one. One ExoPlayer is kept across view creations and released only in onDestroy, so
 * the sound player follows the dialog's life rather than its view's.
 */
package com.ralrorix.game.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.rawResourceUri
import app.animation.show
import app.ui.binding3.ImageButtonPanelBinding
import app.ui.dialog.click.GameOverPrimaryClickListener
import app.ui.dialog.click.GameOverSecondaryClickListener
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import timber.log.Timber

class GameOverDialog: BaseModal() {

    /**
     * This is a public Java field with no value by default, so any code that reads it must cope
     * with null.
     */
    @JvmField var listener: GameOverListener? = null
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<ImageButtonPanelBinding>()
    override var heightShrinkPercentage = 0.75
    override var widthShrinkPercentage = 0.75
    /**
     * Built in onViewCreated when none is held, so it needs an attached context and is reused on
     * later view creations; released at destroy, and built again when the dialog is shown again.
     */
    private var gameSoundsExoPlayer: SimpleExoPlayer? = null

    fun heightShrinkPercentage(): Double {
        return heightShrinkPercentage
    }

    /**
     * The tag comes from the class name, so every instance carries the same tag.
     */
    override val modalTag: String get() {
        return GameOverDialog::class.java.name
    }

    fun widthShrinkPercentage(): Double {
        return widthShrinkPercentage
    }

    interface GameOverListener {
        fun onRestart()
        fun onClose()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageButtonPanelBinding.inflate(inflater, container, false)
        return bindingHelper.initBinding(binding, this) {
            closeBtn.show()
            closeBtn.setOnClickListener(GameOverPrimaryClickListener(this@GameOverDialog))
            button.setOnClickListener(GameOverSecondaryClickListener(this@GameOverDialog))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uri = requireContext().rawResourceUri(R.raw.game_over)
        // Reuses the held player or builds a new one. Storing it straight away lets a later view
        // creation restart the same player instead of creating another.
        val player = gameSoundsExoPlayer ?: SimpleExoPlayer.Builder(requireContext()).build()
        gameSoundsExoPlayer = player
        // replay the game-over sound from the start
        try {
            // Stopping, clearing and setting the single item before prepare makes a replay start
            // the sound from the beginning rather than queue it. Because playWhenReady is set,
            // playback begins as soon as prepare finishes.
            player.stop(false)
            player.clearMediaItems()
            player.setMediaItem(MediaItem.fromUri(uri))
            player.playWhenReady = true
            player.prepare()
        } catch (e: Throwable) {
            // A playback failure is only logged, so the dialog still shows, just without sound.
            Timber.e(e, "error while playSound()")
        }
    }

    fun heightShrinkPercentage(value: Double) {
        heightShrinkPercentage = value
    }

    fun widthShrinkPercentage(value: Double) {
        widthShrinkPercentage = value
    }

    override fun onDestroy() {
        gameSoundsExoPlayer?.release()
        // Nulled after release so that onViewCreated never reuses a released player.
        gameSoundsExoPlayer = null
        super.onDestroy()
    }

}
