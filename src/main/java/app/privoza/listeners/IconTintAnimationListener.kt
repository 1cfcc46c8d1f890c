/*
 * Sets the calendar icon tint to each frame's animated value, which must be an Int color; any
 * other value makes the cast throw.
 */
package app.privoza.listeners

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import app.ui.binding.LiveClassDetailsBinding

class IconTintAnimationListener(private val binding: LiveClassDetailsBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
        binding.calendarIcon.imageTintList = ColorStateList.valueOf(valueAnimator?.animatedValue as Int)
    }
}
