/*
 * Adapts a plain function to Animator.AnimatorListener; only the end callback does anything.
 */
package app.modal.sync.anim

import android.animation.Animator

/**
 * Runs the end action once the animation ends, also when it was cancelled first.
 */
internal class AnimatorEndListener(
  private val endAction: () -> Unit
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) = Unit

  override fun onAnimationEnd(animation: Animator) {
    // Runs on every end, so an animator that is started again runs the action again.
    endAction()
  }

  override fun onAnimationCancel(animation: Animator) = Unit

  override fun onAnimationRepeat(animation: Animator) = Unit
}
