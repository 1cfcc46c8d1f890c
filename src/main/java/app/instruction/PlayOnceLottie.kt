/*
 * Starts the view's Lottie animation, then sets its repeat count to 1.
 */
package app.instruction

import com.airbnb.lottie.LottieAnimationView

class PlayOnceLottie(val view: LottieAnimationView) : () -> Unit {
    override fun invoke() {
        view.playAnimation()
        view.repeatCount = 1
    }

}
