/*
 * Sizes RecyclerView items from the screen height instead of adding spacing. Each item's height is
 * heightRatio of the display height, and its width is that height times widthRatio. Offsets are
 * always zero; each call rewrites the item's layout params.
 */
package app.dailychallenge.listeners

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScreenHeightItemDecoration(
    private val heightRatio: Double,
    private val context: Context,
    private val widthRatio: Double
) : RecyclerView.ItemDecoration() {

    /**
     * Uses the same formula as the item height, truncated. For example, a 2000 px display at 0.5
     * gives 1000.
     */
    val scaledHeight: Int
        get() {
            return (context.resources.displayMetrics.heightPixels * heightRatio).toInt()
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Items must carry RecyclerView.LayoutParams, or this cast throws.
        val lp = view.layoutParams as RecyclerView.LayoutParams
        lp.viewLayoutPosition
        outRect.set(0, 0, 0, 0)
        (view.layoutParams as RecyclerView.LayoutParams).apply {
            val scaled = context.resources.displayMetrics.heightPixels * heightRatio
            height = scaled.toInt()
            // Width scales from the unrounded height. For example, 1000.0 times 0.8 gives 800,
            // truncated by toInt.
            width = (scaled * widthRatio).toInt()
        }
    }
}
