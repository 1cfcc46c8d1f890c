/*
 * Gives styling code the host activity and its Lottie animation view.
 */
package app.core

import android.app.Activity
import com.airbnb.lottie.LottieAnimationView

interface LottieActivityHost {
    val activity: Activity
    val lottieView: LottieAnimationView
}
