/*
 * Adapter data observer that, when items change, recomputes the RecyclerView's horizontal scroll
 * position as a fraction of its scrollable distance and passes it to the progress bar.
 */
package com.ralrorix.core.ui

import androidx.recyclerview.widget.RecyclerView

class ProgressScrollObserver(
    val recyclerView: RecyclerView,
    val progressBar: CustomProgressBar,
) : RecyclerView.AdapterDataObserver() {

    /**
     * Only item-range change notifications reach this method; inserts, removals and onChanged
     * leave the bar as it was.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        val visibleItemCount = recyclerView.computeHorizontalScrollExtent()
        val totalItemCount = recyclerView.computeHorizontalScrollRange()
        val scrollOffset = recyclerView.computeHorizontalScrollOffset().toFloat()
        val scrollRange = (totalItemCount - visibleItemCount).toFloat()
        // Skipped when the content fits the viewport, so there is no division by zero. For
        // example, an extent of 400, a range of 1000 and an offset of 300 give 0.5.
        if (scrollRange > 0f) {
            val progressPercentage = scrollOffset / scrollRange
            progressBar.setPercentage(progressPercentage.toDouble())
        }
    }
}
