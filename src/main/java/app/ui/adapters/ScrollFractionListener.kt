/*
 * Base scroll listener that turns horizontal scrolling into a progress fraction from 0 to 1 for
 * subclasses.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class ScrollFractionListener : RecyclerView.OnScrollListener() {
    // Reports the horizontal scroll offset as a fraction of the scrollable range
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val total = recyclerView.computeHorizontalScrollExtent()
        val totalAll = recyclerView.computeHorizontalScrollRange()
        val offset = recyclerView.computeHorizontalScrollOffset()
        val length = totalAll - total
        // No callback when the content fits the view; for example, range 1000, extent 400 and
        // offset 300 give 300/600 = 0.5.
        if (length > 0) {
            onScrollFraction((offset.toFloat() / length).toDouble())
        }
    }

    abstract fun onScrollFraction(fraction: Double)
}
