/*
 * Applies each animated value as the calendar icon's single-color tint; the animator has to yield
 * Int colors or the cast throws.
 */
package app.privoza.listeners

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import app.ui.binding.LiveClassDetailsBinding

class IconTintUpdateListener(private val binding: LiveClassDetailsBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator?) {
        binding.calendarIcon.imageTintList =
            ColorStateList.valueOf(anim?.animatedValue as Int)
    }
}
