/*
 * Declares what a game screen must give the instruction overlay: a speech engine, its activity,
 * and calls that play one clip or a sequence, each with an optional end callback.
 */
package app.game.callbacks

import android.app.Activity
import android.speech.tts.TextToSpeech
import com.google.android.exoplayer2.Player
import com.ralrorix.core.domain.model.completeword.AudioTypeModel

/**
 * A game screen that plays its instruction audio: a clip (web, raw resource or speech, as
 * [AudioTypeModel] says), or clips in turn, calling back when they end. It listens to its player
 * for the end of each clip. The instruction overlay (GameInstructionView) plays through it.
 */
interface AudioPlayerInterface : Player.Listener {
    fun getTextToSpeech(): TextToSpeech

    fun getHostActivity(): Activity

    fun playAudio(audioType: AudioTypeModel, onComplete: (() -> Unit)?)

    fun playAudioList(audioSequence: List<AudioTypeModel>, onComplete: (() -> Unit)?)
}
