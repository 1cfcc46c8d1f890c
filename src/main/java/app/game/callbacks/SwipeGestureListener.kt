/*
 * Turns raw touches on a view into swipe-up and swipe-down events. onTouch hands every event to a
 * GestureDetector. The detector's inner fling listener compares where the fling started and ended,
 * then calls one of the two abstract methods. Subclasses only supply those two reactions.
 */
package app.game.callbacks

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A touch listener for a play area that tells vertical swipes apart (the runner game's frame): a
 * fling that goes more up than sideways calls [onSwipeUp], one that goes more down calls
 * [onSwipeDown].
 */
abstract class SwipeGestureListener(context: Context) : View.OnTouchListener {
    /**
     * Built once per listener because the detector keeps a gesture's state between events, so the
     * same instance must see every event of that gesture.
     */
    private val detector = GestureDetector(context, FlingListener())

    abstract fun onSwipeUp()

    abstract fun onSwipeDown()

    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

    private inner class FlingListener : GestureDetector.SimpleOnGestureListener() {
        // The gesture is followed from its first touch on.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The first event can be missing, for example when the detector did not see the
            // gesture start; the fling is then left unhandled.
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            // E.g. dx = 30, dy = -80 is mostly vertical and at least 50 long, so it counts as up;
            // dy = -40 is too short, and dx = 90, dy = 60 is too sideways.
            if (abs(dy) <= abs(dx) || abs(dy) < MIN_DISTANCE) return false
            if (dy < 0) onSwipeUp() else onSwipeDown()
            return true
        }
    }

    private companion object {
        /**
         * Least vertical travel, in the pixel units of MotionEvent coordinates.
         */
        const val MIN_DISTANCE = 50
    }
}
