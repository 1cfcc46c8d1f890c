/*
 * Default styling for activities that show a Lottie view and a progress bar. It looks up a theme
 * by the activity's fully qualified class name. When a theme exists, it loads the theme's
 * background image into the Lottie view, paints the binding's root with a radial gradient of the
 * theme colours and tints the progress bar. Without a theme only the debug log runs.
 */
package app.core

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.viewbinding.ViewBinding
import com.ralrorix.core.ui.CustomProgressBar
import app.ui.adapters.HomeThemeConfig
import app.image.loadImage
import timber.log.Timber

interface StyledProgressHost : LottieActivityHost {
    val progressBar: CustomProgressBar

    fun applyStyle(viewBinding: ViewBinding) {
        val activityTheme = HomeThemeConfig.activityThemes[activity.javaClass.name]
        if (activityTheme != null) {
            lottieView.loadImage(activityTheme.backgroundImage)
            val rootView = viewBinding.root


            val colors =
                activityTheme.gradientColors.map { Color.parseColor(it) }.toIntArray()

            // Create the gradient drawable
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,  // Gradient starts from top-left and goes to bottom-right
                colors
            ).apply {
                gradientType = GradientDrawable.RADIAL_GRADIENT
                // The radius is 1.2 times the screen height; for example, a screen 2000 px tall
                // gives a radius of 2400 px.
                gradientRadius = (0.8f +0.4f )* activity.resources.displayMetrics.heightPixels
            }
            rootView.setBackground(gradientDrawable)
        }
        Timber.d(
            "ActivityStylingWithProgress ${HomeThemeConfig.activityThemes}, ${
                activity.javaClass.name
            }"
        )
        HomeThemeConfig.activityThemes[activity.javaClass.name]?.let {
            progressBar.setProgressBarTint(it.bottomScrollBarTint)
        }
    }
}
