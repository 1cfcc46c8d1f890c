/*
 * Handles handwriting recognition results on the tracing screen. A top candidate that matches the
 * traced character stops the player, clears the fragment's content and calls applyDefaultOptions
 * on the state listener with the fragment's start time; anything else counts an attempt, plays the
 * retry sound and wipes the drawing view.
 */
package app.detail.tracing

import app.animation.applyDefaultOptions
import app.animation.rawResource
import app.recognition.ink.RecognitionListener
import app.ui.trace.binding.FragmentTraceBinding
import com.google.mlkit.vision.digitalink.RecognitionResult
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment

/**
 * Checks the recognizer's top guess against the character being traced.
 */
class DigitalInkListener(
  private val tracingFragment: TracingFragment,
  private val binding: FragmentTraceBinding
) : RecognitionListener {
  override fun onRecognitionResult(result: RecognitionResult) {
    // Only the first candidate counts, compared without case, so "a" matches "A"; an empty result
    // or a null character goes to the retry branch.
    if (result.candidates.isNotEmpty() && result.candidates.getOrNull(0)?.text.equals(
        tracingFragment.tracing?.character,
        ignoreCase = true
      )
    ) {
      tracingFragment.playerValue.stop()
      tracingFragment.onContentCleared()
      // A null stateListener skips this call; startTime goes in as the seconds argument.
      tracingFragment.stateListener?.applyDefaultOptions(seconds = tracingFragment.startTime)
    } else {
      // A failed attempt is counted before the retry sound plays and the canvas is wiped for the
      // next try.
      tracingFragment.attemptCount++
      tracingFragment.requireContext().rawResource(R.raw.try_again)
        .also(tracingFragment::playSound)
        .also { binding.drawingView.clear() }
    }
  }
}
