/*
 * Listens to an expand animation. When the animation starts, it makes the target visible and runs
 * the optional start action. When it ends, it sets the height back to WRAP_CONTENT so later
 * content changes resize the view, then runs the end action.
 */
package app.modal.sync.anim

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.animation.showView

internal class ExpandAnimatorListener(
  private val target: View,
  private val startAction: (() -> Unit)? = null,
  private val endAction: (() -> Unit)? = null
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    target.showView()
    startAction?.invoke()
  }

  override fun onAnimationEnd(animation: Animator) {
    target.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    target.requestLayout()
    endAction?.invoke()
  }

  override fun onAnimationCancel(animation: Animator) = Unit

  override fun onAnimationRepeat(animation: Animator) = Unit
}
