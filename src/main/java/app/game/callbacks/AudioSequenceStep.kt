/*
 * Moves a clip sequence forward each time a clip ends. The index is kept in a shared Ref, so each
 * call of this same object sees where the last call stopped.
 */
package app.game.callbacks

import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import kotlin.jvm.internal.Ref

/**
 * Plays a list of clips one after the other: called when the clip at [index] ends, it moves the
 * shared index on and plays the next clip with itself as that clip's end; after the last clip it
 * calls [onComplete].
 */
class AudioSequenceStep(
    private val index: Ref.IntRef,
    private val audioSequence: List<AudioTypeModel>,
    private val onComplete: (() -> Unit)?,
    private val player: AudioPlayerInterface
) : () -> Unit {
    override fun invoke() {
        // The index moves on before it is read. With three clips and index 0, the end of clip 0
        // plays clip 1, the end of clip 2 finds nothing at index 3, and onComplete runs.
        index.element++
        val next = audioSequence.getOrNull(index.element)
        if (next == null) {
            onComplete?.invoke()
        } else {
            player.playAudio(next, this)
        }
    }
}
