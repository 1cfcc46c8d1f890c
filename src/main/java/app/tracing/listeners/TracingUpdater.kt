/*
 * Loads a tracing into the fragment's views: the stroke animation and example images, the
 * character text and a cleared drawing view. It also plays the tracing's audio and cancels any
 * pending done-button pointer.
 */
package app.tracing.listeners

import android.net.Uri
import app.animation.hideView
import app.image.loadImage
import com.ralrorix.core.domain.model.Tracing
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment

class TracingUpdater(private val fragment: TracingFragment) : (Tracing) -> Unit {
    override fun invoke(tracing: Tracing) {
        val fragment = fragment
        // When the fragment's binding is null, nothing is updated.
        val viewBinding = fragment.binding ?: return
        with(fragment) {
            with(viewBinding) {
                characterStrokeAnimation.loadImage(tracing.resources.entityImageURL)
                characterExample.loadImage(tracing.resources.exampleURL)
                characterTraceTv.text = tracing.character
                // This clears the previous character's strokes so the new tracing starts on an
                // empty canvas.
                drawingView.clear()
                // Audio plays only while the fragment is resumed, so updates arriving at other
                // times stay silent.
                if (isResumed) {
                    playSound(Uri.parse(tracing.resources.audioURL))
                }
                // cancel the pending pointer to the tracing done button and hide it
                mainHandler.removeMessages(1)
                tracingDoneBtnPointer.hideView()
            }
        }
    }
}
