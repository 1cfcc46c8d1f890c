package app.animation

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.ralrorix.zallenor.R

// Places the popup below the item when there is room, otherwise above it.
fun calcPopupOffsetY(itemView: View, popUpMarginPx: Int, layoutHeight: Int): Int {
    val rect = Rect()
    itemView.getDrawingRect(rect)
    val location = IntArray(2)
    itemView.getLocationOnScreen(location)
    rect.offsetTo(location[0], location[1])

    val unclampedYOffset = (rect.bottom + (layoutHeight + rect.height()) / 2)

    // Compares space left below the popup with space above it; below wins ties.
    return if (itemView.context.getScreenHeight() - unclampedYOffset >= rect.top - (layoutHeight - rect.height()) / 2) {
        // Clamped so the popup keeps popUpMarginPx clear of the screen's bottom edge.
        Math.min(unclampedYOffset + OFF_SET, itemView.context.getScreenHeight() - popUpMarginPx)
    } else {
        // Clamped at 0 so the popup never starts above the top of the screen.
        Math.max(rect.top - (OFF_SET + popUpMarginPx) - (layoutHeight - rect.height()) / 2, 0)
    }
}

/**
 * The top offset, on screen, of a hint of [targetViewHeight] placed next to this anchor's spotlight
 * (a circle of [anchorViewHeight] across, centred on the anchor): below the circle when the hint
 * fits there, otherwise above it (never above the top of the screen).
 */
@JvmName("calcHintOffsetY")
fun View.calcPopupOffsetY(anchorViewHeight: Int, targetViewHeight: Int): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val centerY = location[1] + height / 2
    val below = centerY + anchorViewHeight / 2 + OFF_SET
    return if (below + targetViewHeight <= context.getScreenHeight()) {
        below
    } else {
        Math.max(centerY - anchorViewHeight / 2 - OFF_SET - targetViewHeight, 0)
    }
}

/**
 * Measures wrapped height with the full real screen width as the limit and unlimited height.
 */
fun TextView.measureWrappedHeight(): Int {
    val screenSize = Point()

    (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
        ?.defaultDisplay?.getRealSize(screenSize)

    this.measure(
        View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED)
    )

    return measuredHeight
}

/**
 * Uses the real display size, including system bars; returns 0 if no WindowManager is available.
 */
fun Context.getScreenHeight(): Int {
    val screenSize = Point()

    (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
        ?.defaultDisplay?.getRealSize(screenSize)

    return screenSize.y
}

internal fun Activity.getUnencryptedPrefs(): SharedPreferences =
    applicationContext.getSharedPreferences(
        "unencrypted_zallenor_pref",
        Activity.MODE_PRIVATE
    )

fun Activity.createSpotlight(): com.takusemba.spotlight.Spotlight.Builder {
    val spotlight = com.takusemba.spotlight.Spotlight.Builder(this)
    spotlight.setAnimation(AccelerateDecelerateInterpolator())
    // Sets the overlay colour from a colour resource.
    spotlight.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.spot_light_bg_color))
    return spotlight
}

fun View.createSpotlightForView(): com.takusemba.spotlight.shape.Circle =
    com.takusemba.spotlight.shape.Circle((this.width * 0.75).toFloat())

const val OFF_SET: Int = 64
/**
 * Always 0.
 */
const val NO_OFFSET: Int = OFF_SET - OFF_SET

private val rippleEffect: com.takusemba.spotlight.shape.Circle = com.takusemba.spotlight.shape.Circle(50f)

private val highlightEffect: com.takusemba.spotlight.effet.RippleEffect = com.takusemba.spotlight.effet.RippleEffect(100f, 150f, Color.WHITE)

// Runs ifNotShown once per key, after the view has been laid out.
fun Activity.runOnceAfterLayout(
    key: String,
    view: View?,
    ifNotShown: () -> Unit
) {
    // Once the key is stored as true, later calls do nothing.
    if (!getUnencryptedPrefs().getBoolean(key, false)) {
        // A null view skips the action and leaves the key unset, so a later call can still run it.
        view?.let {
            // Waits for the next layout pass when the view has no valid size yet.
            if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so a later layout pass cannot run the action again.
                        view.removeOnLayoutChangeListener(this)
                        ifNotShown()
                        // The flag is stored only after ifNotShown returns, so an exception there
                        // leaves it unset.
                        getUnencryptedPrefs().edit().putBoolean(key, true).apply()
                    }
                })
            } else {
                ifNotShown()
                getUnencryptedPrefs().edit().putBoolean(key, true).apply()
            }
        }
    }
}

/** As [Activity.getUnencryptedPrefs], for the callers that pass the activity. */
@JvmName("getUnencryptedPrefsOf")
internal fun getUnencryptedPrefs(activity: Activity): SharedPreferences = activity.getUnencryptedPrefs()
