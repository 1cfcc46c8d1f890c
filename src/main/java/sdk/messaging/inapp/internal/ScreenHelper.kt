/*
 * Caches only the screen size; density and orientation are read fresh on every call. getScreenSize
 * keeps returning the cached size once one was read, so callers must call updateScreen after a
 * rotation to get the new width and height.
 */
package sdk.messaging.inapp.internal

import android.content.Context
import android.content.res.Configuration

/**
 * The device's screen for in-app views: its size in pixels, its density and orientation.
 */
object ScreenHelper {

    class ScreenSize(@JvmField val width: Int, @JvmField val height: Int)

    class ScreenInfo(@JvmField val density: Float, @JvmField val isLandscape: Boolean)

    @Volatile
    private var screenSize: ScreenSize? = null

    @JvmStatic
    fun getScreenSize(context: Context): ScreenSize = screenSize ?: updateScreen(context)

    @JvmStatic
    fun getScreenInfo(context: Context): ScreenInfo {
        val resources = context.resources
        return ScreenInfo(resources.displayMetrics.density,
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    /** Reads the screen again (it may have turned). */
    @JvmStatic
    fun updateScreen(context: Context): ScreenSize {
        val metrics = context.resources.displayMetrics
        // widthPixels and heightPixels follow the current orientation; for example, 1080x2340 in
        // portrait reads as 2340x1080 in landscape.
        return ScreenSize(metrics.widthPixels, metrics.heightPixels).also { screenSize = it }
    }
}
