/*
 * Runs an optional action when the animation starts and another when it ends, then hides the
 * target. Cancel and repeat do nothing, so hiding waits for the end callback.
 */
package app.modal.sync.anim

import android.animation.Animator
import android.view.View
import app.animation.hideView

internal class VisibilityAnimatorListener(
  private val startAction: (() -> Unit)? = null,
  private val endAction: (() -> Unit)? = null,
  private val target: View
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    startAction?.invoke()
  }

  override fun onAnimationEnd(animation: Animator) {
    endAction?.invoke()
    target.hideView()
  }

  override fun onAnimationCancel(animation: Animator) = Unit

  override fun onAnimationRepeat(animation: Animator) = Unit
}
