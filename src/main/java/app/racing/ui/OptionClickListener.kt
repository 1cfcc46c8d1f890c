/*
 * Handles a tap on one racing-game answer option: it locks every option, updates the view model's
 * score, plays feedback audio and swaps the tapped option's picture for its interacted image. A
 * correct pick raises correctCount and plays praise, and a wrong pick raises wrongCount and plays
 * the wrong-selection sound. Each branch builds a RacingGameSetupAction, with code 0 for correct
 * and 1 for wrong, and passes it to the fragment's playback helper to run after the sound.
 */
package app.racing.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import app.ui.input.DimensionUtils
import app.image.ImageLoader
import com.ralrorix.core.domain.model.completeword.AudioDestinationEnum
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.ralrorix.core.domain.model.racinggame.RacingGameOption
import com.ralrorix.game.ui.racinggame.RacingGameFragment
import com.ralrorix.zallenor.R
import unnamed.RacingGameSetupAction

class OptionClickListener(private val fragment: RacingGameFragment, private val optionModel: RacingGameOption) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tapped view must be a ViewGroup whose first child is an ImageView, or these casts
        // throw ClassCastException.
        val imageView = (v as ViewGroup).getChildAt(0) as ImageView

        // Every option is disabled before audio starts, so taps during playback cannot be scored
        // twice; if the binding or container is null, nothing is disabled.
        fragment.viewLifeCycleHelper.binding?.container?.children?.forEach { child -> child.isEnabled = false }

        if (optionModel.isCorrect) {
            fragment.viewModel.correctCount++

            val optionSelectionAudio = optionModel.audio

            val afterOptionSelectionAction = RacingGameSetupAction(0, fragment)

            // Only IN_APP audio plays the option's own clip, queued before a praise sound so they
            // play in order; any other destination plays just the praise sound through the
            // fragment's exoPlayer.
            when (optionSelectionAudio.audioDestinationEnum) {
                AudioDestinationEnum.IN_APP -> {
                    fragment.playAudioList(
                        listOf(
                            optionSelectionAudio,
                            AudioTypeModel(AudioDestinationEnum.IN_APP.value, fragment.pickPraiseSoundRes().toString())
                        ), afterOptionSelectionAction
                    )
                }

                else -> {
                    // Play
                    val uri = DimensionUtils.getRawUri(fragment.requireContext(), fragment.pickPraiseSoundRes())
                    fragment.playUri(uri, fragment.exoPlayer, afterOptionSelectionAction)
                }
            }
            // The image is swapped as soon as playback is started, not after it finishes.
            ImageLoader.loadInto(imageView, optionModel.interactedImageUrl)
        } else {
            fragment.viewModel.wrongCount++
            val afterOptionSelectionWrongAction = RacingGameSetupAction(1, fragment)
            // Play
            val uri = DimensionUtils.getRawUri(fragment.requireContext(), R.raw.wrong_selection)
            fragment.playUri(uri, fragment.exoPlayer, afterOptionSelectionWrongAction)

            ImageLoader.loadInto(imageView, optionModel.interactedImageUrl)
        }
    }

}
