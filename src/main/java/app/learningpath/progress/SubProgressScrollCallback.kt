/*
 * Moves the sub progress screen's character animation sideways as the journey list scrolls. It
 * maps the scroll fraction onto the available screen width and flips the character to face its
 * direction of travel.
 */
package app.learningpath.progress

import app.ui.input.DimensionUtils
import app.ui.adapters.ScrollFractionListener
import com.ralrorix.zallenor.ui.learningpath.SubProgressActivity
import timber.log.Timber

class SubProgressScrollCallback(private val activity: SubProgressActivity) : ScrollFractionListener() {
    public override fun onScrollFraction(d: Double) {
        val root_layout = this.activity.getBinding().root
        val lottieCharacter = this.activity.getBinding().characterViewLottie
        // The travel range is width minus 30% of height minus 16dp. For example, width 1080,
        // height 2000 and 16dp as 48px give 432px, so fraction 0.25 places the character at 108px.
        val temp_val = ((root_layout.getWidth() - (root_layout.getHeight() * 0.3)) - DimensionUtils.dp(16)) * d
        var f = temp_val.toFloat()
        // turn the character towards the direction it is moving in
        lottieCharacter.setScaleX(if (f < lottieCharacter.getTranslationX()) -1.0f else if (f > lottieCharacter.getTranslationX()) 1.0f else lottieCharacter.getScaleX())
        Timber.e(lottieCharacter.getScaleX().toString())
        lottieCharacter.setTranslationX(f)
        lottieCharacter.requestLayout()
    }
}
